/*
 * Rewrites a token list so that each repeating decimal, written as digits, a decimal separator,
 * optional plain decimal digits and a bracketed repeat group, becomes an equivalent fraction
 * expression. expandRepeating scans left to right and, at each DigitToken, asks expandRepeatAt for
 * a replacement together with the index of the closing marker, then skips past it. Tokens that
 * don't start a repeat are copied unchanged. A repeat marker not consumed by such a match raises
 * an EvalException, and a list without markers is returned as the same object.
 */
package qualatra.decimal;

import qualatra.token.TokenFactory;
import qualatra.token.DigitToken;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.parsing.EvalException;
import qualatra.parsing.ErrorCode;
import qualatra.token2.Token;
import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.Tuple;
import qualatra.types.TokenType;

import java.io.BufferedWriter;
import java.io.DataOutputStream;

public class RepeatDecimalExpander {
    protected DataOutputStream dataOut;
    public BufferedWriter bufferedOut;
    protected String encodedTokenF = "X19fUWV0U0xKdFZDbUNDUA==";
    public  InternalError internalError;
    public Comparable comparableValue;
    protected String encodedTokenG = "X19fdEdUdFNKcUNwU3g=";
    protected String encodedTokenH = "X19fQ01jS1dTSXVF";

    /**
     * Tries to read one repeating decimal starting at index i and returns the fraction tokens with
     * the pair (i, index of the closing marker), or null when the tokens at i don't form integer
     * digits, separator, decimal digits and an opening marker in that order; a malformed repeat
     * group throws instead.
     */
    private static Tuple<ExpressionList, Tuple<Integer,Integer>> expandRepeatAt(ExpressionList tokens, int i) {
        Token t = tokens.get(i);
        if (t instanceof DigitToken) {
            ExpressionList intPart;
            int pos;
            // For a digit, j moves over every following digit, so for 12.5{3} at i=0 intPart is 1
            // 2 and pos lands on the separator at index 2.
            if (t.getType() != TokenType.DECIMAL_SEPARATOR) { // digits
                // get integer part
                int j = i + 1;
                while (j < tokens.size()) {
                    if (isDigitToken(tokens.get(j))) {
                        j ++;
                        continue;
                    } // else
                    break;
                }
                intPart = tokens.slice(i, j);
                pos = i + intPart.size();
            }
            else { // decimal separator
                // A number that starts at the separator, such as .{3}, gets a single 0 as its
                // integer part, and pos stays on the separator so the check below finds it.
                intPart = ExpressionList.fromObject(TokenFactory.digit0());
                pos = i;
            }
            // With no separator right after the integer digits, or with the list ending there, no
            // repeat can follow and null is returned below.
            if(pos < tokens.size() && tokens.get(pos).getType() == TokenType.DECIMAL_SEPARATOR) {
                //decimal separator
                int j = pos + 1;
                while (j < tokens.size()) {
                    if (isDigitToken(tokens.get(j))) {
                        j++;
                        continue;
                    } // else
                    break;
                }
                ExpressionList endPart;
                // With no digits between the separator and the marker, as in 0.{3}, j equals pos+1
                // and endPart stays empty, so the divisor gets no zeros.
                if (j - pos - 1 >= 1) {
                    endPart = tokens.slice(pos + 1, j);
                }
                else {
                    endPart = new ExpressionList();
                }
                if (j < tokens.size() && tokens.get(j).getType() == TokenType.B_REPEAT_DECIMAL_OPEN) {// repeat start token {
                    // find repeat end
                    Token start = tokens.get(j);
                    // This pass only validates: every token between the opening marker and the
                    // first closing one must be a digit, otherwise that token is reported in the
                    // error.
                    for (int k = j + 1; k < tokens.size(); k++) {
                        Token t2 = tokens.get(k);
                        if (t2.getType() == TokenType.B_REPEAT_DECIMAL_CLOSE) {
                            break;
                        }
                        else if (!isDigitToken(t2)) { // non digit error
                            throw new EvalException(ErrorCode.ONLY_DIGIT_ALLOWED_IN_REPEATED_DECIMAL_PART, t2);
                        }
                    }
                    // k restarts at the opening marker and stops on the first closing marker, or
                    // at the list size when there is none.
                    int k = j;
                    while (k < tokens.size()) {
                        if (tokens.get(k).getType() == TokenType.B_REPEAT_DECIMAL_CLOSE) {
                            break;
                        }
                        k++;
                    }
                    // k - j + 1 counts both markers plus the digits between them, so an empty
                    // group {} gives 2 and is rejected with the opening marker as the error
                    // position.
                    if (k - j + 1 <= 2) { // no digits in the repeated part
                        throw new EvalException(ErrorCode.INVALID_REPEAT_DECIMAL_PART, start);
                    }
                    // a.b{c} becomes (abc - ab) / (one 9 per repeated digit followed by one 0 per plain decimal digit)
                    ExpressionList repeatEndPart = tokens.slice(j + 1, k);
                    ExpressionList evalTokens = new ExpressionList();
                    evalTokens.appendAll(intPart);
                    evalTokens.appendAll(endPart);
                    evalTokens.appendAll(repeatEndPart);
                    evalTokens.add(OperatorFactory2.createSubtract());
                    evalTokens.appendAll(intPart);
                    evalTokens.appendAll(endPart);
                    ExpressionList divTokens = new ExpressionList();
                    for (int l = 0; l < repeatEndPart.size(); l++) {// create same number of 9
                        divTokens.add(TokenFactory.digit9());
                    }
                    for (int l = 0; l < endPart.size(); l++) {// create same number of 0
                        divTokens.add(TokenFactory.digit0());
                    }
                    // For 1.2{3} at i=0, intPart is 1, endPart is 2 and the repeat is 3, so the
                    // numerator is 123 - 12 = 111 and the divisor is 90, giving 111/90 = 1.2333…;
                    // the pair (0, 5) points at the closing marker.
                    return new Tuple<>(ExprBuilder.fraction(evalTokens, divTokens), new Tuple<>(i, k));
                }
            }
        }
        // Plain numbers such as 1.25 or 42 end here, so the caller copies only the starting token
        // and keeps scanning.
        return null;
    }
    /**
     * Any evaluable token other than the separator counts, so the separator ends a digit run and
     * both digit loops above stop on it.
     */
    private static boolean isDigitToken(Token t){
        return t.isEvaluable() && t.getType() != TokenType.DECIMAL_SEPARATOR;

    }
    private static boolean isRepeatMarker(Token t) {
        return t.getType() == TokenType.B_REPEAT_DECIMAL_OPEN ||
                t.getType() == TokenType.B_REPEAT_DECIMAL_CLOSE;
    }
    public static ExpressionList expandRepeating(ExpressionList tokens) {
        // The scan runs only when some marker is present; otherwise the input list itself is
        // returned, not a new list.
        if (tokens.anyMatch(t -> isRepeatMarker(t))) {
            ExpressionList out = new ExpressionList();
            for (int i = 0; i < tokens.size(); i++) {
                Token t = tokens.get(i);
                if (t instanceof DigitToken) {
                    Tuple<ExpressionList, Tuple<Integer,Integer>> r = expandRepeatAt(tokens, i);
                    if (r != null) {
                        out.addAll(r.first);
                        // Setting i to the closing marker's index lets the loop's i++ step just
                        // past it, so tokens already turned into the fraction aren't copied again.
                        i = r.second.second;
                        continue;
                    }
                    else {
                        // No repeat starts here, so only this token is copied and the next one
                        // gets its own chance to start a match.
                        out.add(t);
                    }
                }
                else if (t.getType() == TokenType.B_REPEAT_DECIMAL_OPEN || t.getType() == TokenType.B_REPEAT_DECIMAL_CLOSE) {
                    // A marker reaching this branch wasn't consumed by a preceding number, as in
                    // 1{3} where no separator precedes the group, so it is reported as an invalid
                    // repeat part.
                    throw new EvalException(ErrorCode.INVALID_REPEAT_DECIMAL_PART, t);

                }
                else {
                    out.add(t);
                }
            }
            return out;
        }
        return tokens;
    }
}
