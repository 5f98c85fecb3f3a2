/*
 * Static conversions around ExpressionList. Stored forms are JSON: encode writes an array of token
 * objects and encodeList an object, and decode(String) tells them apart by their first characters,
 * falling back to reading typed text. Typed text is read character by character into digit,
 * operator, bracket, function, constant and variable tokens. The evaluator's command text comes
 * from AstParser run on a deep copy, and LaTeX output walks the list, consuming whole bracket
 * groups for fractions, roots, function arguments and superscripts.
 */
package qualatra.ast;

import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.OperatorFactory;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calc.operator.PostfixOperator;
import qualatra.calc.operator.PrefixOperator;
import qualatra.expr.ConstantFactory;
import qualatra.expr.ExprFactory;
import qualatra.formatting.FormatSettings;
import qualatra.json.JsonArray;
import qualatra.latex2.LatexConfig;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.json.TokenJsonParser;
import qualatra.json.TokenJsonWriter;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.matrix4.AstParser;
import qualatra.numbers.NumberBase;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.token2.TokenMarker;
import qualatra.types.TokenType;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries an expression between its forms: the token list the keyboard edits, the plain text
 * stored in history and results ("1+2*3", "Sin(x)"), and the command text the evaluator reads.
 */
public final class Codec {

    /**
     * Only static members; the private constructor prevents instances.
     */
    private Codec() {
    }

    // ---- tokens to text ----

    /** Numbers are shown without trailing fraction zeros (2.50 as 2.5). Set from the settings. */
    public static boolean traditionalForm;

    /**
     * The stored form of a token list: the JSON text of an array holding one object per token,
     * links between tokens included. decode reads it back, and so do the JSON readers that take
     * the text as an array.
     */
    public static String encode(ExpressionList list) {
        // Goes through toJsonArray, so every stored array is written after the same token
        // preparation.
        return toJsonArray(list).toString();
    }

    public static String encodeText(ExpressionList list) {
        return encode(list);
    }

    /** The tokens' machine symbols one after another, e.g. "1+2*3" for 1 + 2 × 3. */
    public static String toPlainString(ExpressionList list) {
        StringBuilder sb = new StringBuilder();
        for (Token t : list) {
            // Nothing is added between symbols; the separate digit tokens of one number end up
            // adjacent, so digits 1 and 2 read "12".
            sb.append(t.getSymbolString());
        }
        return sb.toString();
    }

    public static String toInfix(ExpressionList list) {
        return toPlainString(list);
    }

    public static String toExpressionString(ExpressionList list) {
        return toPlainString(list);
    }

    /** Symja's input form of an evaluated expression, e.g. "x^2+Sin(x)" or "x==2". */
    public static String toExpressionString(org.matheclipse.core.interfaces.IExpr expr) {
        return expr.toString();
    }

    public static String toPlainString(org.matheclipse.core.interfaces.IExpr expr) {
        return expr.toString();
    }

    /** The engine's input text of an evaluated expression, for messages. */
    public static String toText(org.matheclipse.core.interfaces.IExpr expr) {
        return ExpressionFormatter.toInputString(expr);
    }

    /** The engine's output form of an expression, numbers written with the given figures. */
    public static String formatExpr(org.matheclipse.core.interfaces.IExpr expr, int exponentFigures, int significantFigures) {
        return org.matheclipse.core.form.output.OutputFormFactory.get(true, false, exponentFigures, significantFigures).toString(expr);
    }

    /** The tokens shown for an evaluated expression, built by AstToExpressionConverter. */
    public static ExpressionList toTokens(org.matheclipse.core.interfaces.IExpr expr, qualatra.evaluator.MathEvaluator evaluator) {
        return AstToExpressionConverter.convert(expr, evaluator);
    }

    public static String toPlotString(ExpressionList list) {
        return toPlainString(list);
    }

    public static String cellToString(ExpressionList cell) {
        return toPlainString(cell);
    }

    // ---- JSON forms ----

    /** One object per token in list order; dependencies are written as list indexes. */
    public static JsonArray toJsonArray(ExpressionList list) {
        // prepareTokens works on the caller's list itself; dependency indexes are positions in
        // that list, so decode must restore the same order.
        ElementUtils.prepareTokens(list);
        return TokenJsonWriter.toJsonArray(list);
    }

    /** Every element must be a token object; links between the tokens are restored. */
    public static ExpressionList fromJsonArray(JsonArray<?> array) {
        // Two passes: every token must exist before links are resolved, since a token may depend
        // on one later in the list.
        ExpressionList result = new ExpressionList();
        for (int i = 0; i < array.size(); i++) {
            result.add(TokenJsonParser.parseToken(array.getObject(i)));
        }
        // Links are resolved against the rebuilt list, matching the indexes toJsonArray wrote.
        for (Token t : result) {
            t.linkDependencies(result);
        }
        return result;
    }

    /** The object form: the tokens under "tokens" and a version. */
    public static JsonObject toJsonObject(ExpressionList list) {
        // writeTokens fills the given object, here a new empty one.
        JsonObject object = new JsonObject();
        TokenJsonWriter.writeTokens(list, object);
        return object;
    }

    public static ExpressionList fromJsonObject(JsonObject2 object) {
        return TokenJsonParser.parseTokenList(object);
    }

    public static List<JsonObject2> toJsonObjects(List<ExpressionList> lists) {
        List<JsonObject2> out = new ArrayList<>(lists.size());
        for (ExpressionList l : lists) {
            out.add(toJsonObject(l));
        }
        return out;
    }

    public static List<ExpressionList> fromJsonObjects(List<JsonObject2> objects) {
        List<ExpressionList> out = new ArrayList<>(objects.size());
        for (JsonObject2 o : objects) {
            out.add(fromJsonObject(o));
        }
        return out;
    }

    /** The JSON text of the object form. */
    public static String encodeList(ExpressionList list) {
        return toJsonObject(list).toString();
    }

    /**
     * Accepts every form decode(String) reads: array text, object text or typed math.
     */
    public static ExpressionList decodeList(String json) {
        return decode(json);
    }

    public static ExpressionList decodeList(JsonObject2 object) {
        return fromJsonObject(object);
    }

    /** The JSON text of the matrix: its size and one token object per cell. */
    public static String encodeMatrix(ExpressionMatrix matrix) {
        JsonObject object = new JsonObject();
        // The matrix writes itself into the object, and decodeMatrix hands the parsed object back
        // to the ExpressionMatrix constructor, so the two must agree on field names.
        matrix.serializeInto(object);
        return object.toString();
    }

    public static ExpressionMatrix decodeMatrix(String json) {
        return new ExpressionMatrix(new JsonObject(json));
    }

    public static ExpressionList fromJson(String json) {
        return decode(json);
    }

    public static ExpressionList decode(JsonArray<?> array) {
        return fromJsonArray(array);
    }

    public static ExpressionList decode(JsonObject2 object) {
        return fromJsonObject(object);
    }

    // ---- display text ----

    private static String displayText(Token t, char decimalSeparator, Character multiplySign) {
        if (t instanceof NumberToken) {
            String s = t.getDisplayName();
            // With traditionalForm, a plain decimal loses its trailing zeros and then a bare
            // point: "2.50" becomes "2.5", "3.00" becomes "3." and then "3". Forms with E or e are
            // left alone, since a trailing zero there belongs to the exponent.
            if (traditionalForm && s.indexOf('.') >= 0 && s.indexOf('E') < 0 && s.indexOf('e') < 0) {
                s = s.replaceAll("0+$", "");
                if (s.endsWith(".")) {
                    s = s.substring(0, s.length() - 1);
                }
            }
            // The point is swapped last, so the trimming above always looks for '.': "2.5" with
            // ',' shows "2,5".
            return s.replace('.', decimalSeparator);
        }
        // A separator token of its own, between digit tokens, takes the same character.
        if (t.getType() == TokenType.DECIMAL_SEPARATOR) {
            return String.valueOf(decimalSeparator);
        }
        // A null sign keeps the multiplication token's own display name.
        if (multiplySign != null && t.getType() == TokenType.OPERATOR_MUL) {
            return String.valueOf(multiplySign);
        }
        return t.getDisplayName();
    }

    /** The text the user sees: display symbols such as × and ÷. */
    public static String toDisplayString(ExpressionList list) {
        StringBuilder sb = new StringBuilder();
        for (Token t : list) {
            // '.' and no sign: display names as they are, apart from traditionalForm trimming.
            sb.append(displayText(t, '.', null));
        }
        return sb.toString();
    }

    /** The display text with the settings' decimal separator and multiplication sign. */
    public static String toDisplayString(ExpressionList list, FormatSettings settings) {
        StringBuilder sb = new StringBuilder();
        for (Token t : list) {
            // The settings are asked again for every token.
            sb.append(displayText(t, settings.getDecimalSeparator(), settings.getMultiplySign()));
        }
        return sb.toString();
    }

    public static String format(ExpressionList list, FormatSettings settings) {
        return toDisplayString(list, settings);
    }

    public static String formatList(ExpressionList list, FormatSettings settings) {
        return toDisplayString(list, settings);
    }

    public static String formatCell(ExpressionList cell, FormatSettings settings) {
        return toDisplayString(cell, settings);
    }

    /**
     * The evaluator's command text for the tokens: digits joined into numbers, implied products
     * written out, and operators in the order their precedence gives. 1 + 2 × 3 gives "1+2*3".
     */
    public static String encode(ExpressionList list, EvaluationConfig config) {
        return toExpression(list, config);
    }

    /** The evaluator's command text for a stored expression, such as a statistics setting. */
    public static String resolve(ExpressionList list, EvaluationConfig config) {
        return toExpression(list, config);
    }

    /** Parses a copy, since parsing counts the arguments on the function tokens it reads. */
    public static String toExpression(ExpressionList list, EvaluationConfig config) {
        // The parse builds a tree from the copy and its toExpression writes the text, both under
        // the same config.
        return AstParser.parse(list.deepCopy(), config).toExpression(config);
    }

    /**
     * Throws what evaluation would throw for tokens that do not form an expression: a copy is
     * validated and parsed, so the caller's list is not changed.
     */
    public static void checkExpression(ExpressionList list, EvaluationConfig config) {
        // A deep copy, so neither validation nor parsing touches the caller's tokens.
        ExpressionList tokens = list.deepCopy();
        // Validation runs first, so a malformed sequence fails here before the parser sees it.
        ExpressionValidator.validate(tokens);
        // The parse result is discarded; only what it throws matters.
        AstParser.parse(tokens, config);
    }

    public static String toEvalString(ExpressionList list, EvaluationConfig config) {
        return toExpression(list, config);
    }

    public static String toInputString(ExpressionList list, EvaluationConfig config) {
        return toExpression(list, config);
    }

    public static String toText(ExpressionList list, EvaluationConfig config) {
        return toExpression(list, config);
    }

    public static String formatCellWithConfig(ExpressionList cell, EvaluationConfig config) {
        return toExpression(cell, config);
    }

    /** The token types in order, for logging. */
    public static List<TokenType> typesOf(ExpressionList list) {
        List<TokenType> types = new ArrayList<>();
        for (Token t : list) {
            types.add(t.getType());
        }
        return types;
    }

    // ---- preparing tokens for the parser ----

    private static boolean isDigitPart(Token t) {
        // Grouping marks count as digit parts, so they are skipped inside a number without ending
        // it: 1, a grouping mark, 2, 3, 4 becomes the number 1234.
        return t instanceof DigitToken || t.getType() == TokenType.DIGITS_GROUPING;
    }

    /** Ends an operand: a number, a variable or constant, a closing bracket or a postfix operator. */
    private static boolean endsOperand(Token t) {
        if (t instanceof Bracket) {
            // Closing brackets end an operand, opening ones never do.
            return !((Bracket) t).isOpen();
        }
        // A string literal counts too, so one followed by an operand start also gets a
        // multiplication.
        return t instanceof NumberToken || t instanceof PostfixOperator || t.isConstantValue()
                || t.isStringLiteral();
    }

    /** Starts an operand: a number, a variable or constant, a function, an opening bracket or √. */
    private static boolean startsOperand(Token t) {
        if (t instanceof Bracket) {
            // A superscript opening is excluded, so an exponent group after an operand gets no
            // multiplication in front of it.
            return ((Bracket) t).isOpen() && t.getType() != TokenType.B_SUPERSCRIPT_OPEN;
        }
        if (t instanceof PrefixOperator) {
            // The negation prefix is excluded, so 2 followed by a negation is not made a product.
            return t.getType() != TokenType.OPERATOR_NEGATIVE;
        }
        // Functions start an operand, so 2 followed by sin(x) becomes 2·sin(x).
        return t instanceof NumberToken || t instanceof ParameterizedFunction || t.isConstantValue();
    }

    /**
     * The list the postfix converter reads: each run of digits and decimal separators becomes one
     * number (grouping marks are dropped, a power-of-ten mark joins its exponent), a product left
     * implied such as 2x or 2(3) gets its multiplication sign, fractions become quotients, and,
     * unless keepPseudoTokens, conversion suffixes (►Frac, ►Dec...) are dropped. The caller's
     * list is not changed.
     */
    public static ExpressionList prepare(ExpressionList tokens, EvaluationConfig config, boolean keepPseudoTokens) {
        // Fractions go first, so the passes below see only ordinary brackets and ÷; the result is
        // a new list.
        tokens = fractionsAsQuotients(tokens);
        ExpressionList joined = new ExpressionList();
        // Digit symbols collect here until a token that is not part of the number ends it.
        StringBuilder digits = new StringBuilder();
        // The closing bracket last added for a degree-minute-second angle, so a later seconds mark
        // can extend that bracket instead of nesting another.
        Token dmsClose = null;
        for (int i = 0; i < tokens.size(); i++) {
            Token t = tokens.get(i);
            if (isDigitPart(t)) {
                // Digit tokens add their symbol; grouping marks are skipped but do not end the
                // number.
                if (t instanceof DigitToken) {
                    digits.append(t.getSymbolString());
                }
                continue;
            }
            // 1.5E-3: the power-of-ten mark and a minus right after it belong to the number.
            if (t.getType() == TokenType.POW_TEN_NOTATION && digits.length() > 0) {
                digits.append('E');
                // A subtraction or negation right after the mark becomes the exponent's minus and
                // is skipped by i++, and the digits after it continue the same number: 1.5, E, −,
                // 3 gives "1.5E-3".
                Token sign = i + 1 < tokens.size() ? tokens.get(i + 1) : null;
                if (sign != null && (sign.getType() == TokenType.OPERATOR_SUBTRACT || sign.getType() == TokenType.OPERATOR_NEGATIVE)) {
                    digits.append('-');
                    i++;
                }
                continue;
            }
            // Any other token ends the pending number, which enters joined as one NumberToken
            // before that token.
            if (digits.length() > 0) {
                joined.add(new NumberToken(digits.toString()));
                digits.setLength(0);
            }
            // Markers are dropped only after the number is flushed, so 0.5►Frac still yields the
            // number 0.5.
            if (!keepPseudoTokens && t instanceof TokenMarker) {
                continue;
            }
            // The °'" key's degree mark is the degree operator, as in 90° = DegreeToRadian(90) in RAD.
            if (t.getType() == TokenType.DEGREE) {
                t = OperatorFactory2.createDegree();
            }
            // Its minute and second marks add their number in sixtieths and 3600ths to the degrees
            // before them: 1°30'36" is (1+30/60+36/3600)°, one angle, in RAD DegreeToRadian(1.51).
            int n = joined.size();
            // Trace for 1°30': joined holds 1, °, 30 when the minute mark arrives (n = 3); 30 is
            // popped, ° removed, an opening bracket goes in before 1, then + 30 ÷ 60 and the
            // closing bracket follow, and the mark itself becomes a degree operator: (1+30÷60)°. n
            // > 2 makes sure the three tokens looked back at exist.
            if ((t.getType() == TokenType.MINUTE || t.getType() == TokenType.SECOND) && n > 2
                    && joined.get(n - 2).getType() == TokenType.OPERATOR_DEGREE
                    && (joined.get(n - 3) instanceof NumberToken || joined.get(n - 3) == dmsClose)) {
                Token part = joined.popLast();
                joined.popLast();
                // For a seconds mark after minutes, the earlier closing bracket is last once the
                // number and degree are popped, so it is removed and the bracket reopened:
                // 1°30'36" gives (1+30÷60+36÷3600)°.
                if (joined.last() == dmsClose) {
                    joined.popLast();
                } else {
                    // For the first mark the opening bracket goes in front of the degrees' number,
                    // at the index it had before the two pops.
                    joined.add(n - 3, BracketFactory.createParenthesesOpen());
                }
                dmsClose = BracketFactory.createParenthesesClose();
                joined.addAll(ExpressionList.of(OperatorFactory2.createPlus(), part, OperatorFactory2.createDivide(),
                        new NumberToken(t.getType() == TokenType.MINUTE ? "60" : "3600"), dmsClose));
                // The minute or second mark itself becomes the degree operator that closes the
                // angle.
                t = OperatorFactory2.createDegree();
            }
            // The converter counts a function's arguments on the token itself, from one, at each parse.
            if (t instanceof ParameterizedFunction) {
                ((ParameterizedFunction) t).resetParamsCount();
            }
            joined.add(t);
        }
        // A number at the very end has no later token to flush it.
        if (digits.length() > 0) {
            joined.add(new NumberToken(digits.toString()));
        }
        ExpressionList result = new ExpressionList();
        Token previous = null;
        // Second pass: a multiplication dot goes between any operand end and operand start, so 2 x
        // gives 2·x and ) ( gives )·(.
        for (Token t : joined) {
            if (previous != null && endsOperand(previous) && startsOperand(t)) {
                result.add(OperatorFactory2.createMulDot());
            }
            result.add(t);
            previous = t;
        }
        return result;
    }

    /**
     * Each fraction group (fraction-open, numerator and denominator term groups, fraction-close)
     * becomes (numerator)÷(denominator), nested fractions included.
     */
    private static ExpressionList fractionsAsQuotients(ExpressionList tokens) {
        ExpressionList out = new ExpressionList();
        for (int i = 0; i < tokens.size(); i++) {
            Token t = tokens.get(i);
            if (t.getType() != TokenType.B_FRACTION_OPEN) {
                out.add(t);
                continue;
            }
            // The group runs from the opening token through its matching close, nested fractions
            // inside; the index then jumps to the group's last token.
            ExpressionList group = TokenParser.extractGroup(tokens, i, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
            i += group.size() - 1;
            // The closing token is cut off only when present, so an unclosed fraction at the end
            // still gives its terms.
            ExpressionList inner = group.slice(1, group.size() - (group.last().getType() == TokenType.B_FRACTION_CLOSE ? 1 : 0));
            // Rows are flattened into one list of terms in reading order, numerator first.
            List<List<ExpressionList>> parts = ElementUtils.splitRows(inner);
            List<ExpressionList> cells = new ArrayList<>();
            for (List<ExpressionList> row : parts) {
                cells.addAll(row);
            }
            // Each term is bracketed and every term after the first is preceded by ÷.
            for (int k = 0; k < cells.size(); k++) {
                if (k > 0) {
                    out.add(OperatorFactory2.createDivide());
                }
                out.add(BracketFactory.createParenthesesOpen());
                // Recursion turns a fraction inside a term into a quotient too: 1 over 2/3 gives
                // (1)÷((2)÷(3)).
                out.addAll(fractionsAsQuotients(cells.get(k)));
                out.add(BracketFactory.createParenthesesClose());
            }
        }
        return out;
    }

    // ---- text to tokens ----

    /**
     * Reads the stored forms back: the JSON text of a token array (encode) or of a token object
     * (encodeList); any other text is read as typed math text (parse).
     */
    public static ExpressionList decode(String text) {
        String trimmed = text.trim();
        // Only "[" or "{" followed by a quote is tried as JSON, so a typed list such as {1,2} is
        // not taken for an object; JSON that is neither an array nor an object falls through to
        // parse.
        if (trimmed.startsWith("[") || trimmed.startsWith("{\"")) {
            Object parsed = JsonObject2.parse(trimmed);
            if (parsed instanceof JsonArray) {
                return fromJsonArray((JsonArray<?>) parsed);
            }
            if (parsed instanceof JsonObject2) {
                return fromJsonObject((JsonObject2) parsed);
            }
        }
        return parse(text);
    }

    /**
     * Reads text such as "1+2*3", "2x^3+x^2-13x+6==0", "Sqrt(1-x^3)" or "{{1,2},{3,4}}" into
     * tokens: one digit token per digit, a function for a name followed by a bracket, Pi, E and I
     * as constants and any other name as a variable. A minus with no operand on its left is a
     * negation.
     */
    public static ExpressionList parse(String text) {
        return decode(text, NumberBase.DECIMAL, false);
    }

    /**
     * Reads typed math text with the digits of the given base: in hexadecimal the letters A to F
     * are digits. With constantsAsVariables, Pi, E and I are read as plain variables.
     */
    public static ExpressionList decode(String text, NumberBase base, boolean constantsAsVariables) {
        ExpressionList out = new ExpressionList();
        int i = 0;
        int n = text.length();
        // One left-to-right scan; every branch consumes at least one character, and readSymbol
        // throws rather than consume none, so the loop ends.
        while (i < n) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (Character.isDigit(c)) {
                out.add(new DigitToken(String.valueOf(c), TokenType.valueOf("DIGIT_" + c)));
                i++;
            } else if (c == '.') {
                out.add(qualatra.token.TokenFactory.decimalSep());
                i++;
            } else if (Character.isLetter(c)) {
                int start = i;
                // A name runs over letters, digits and underscores, so x2 and a_b are single
                // names.
                while (i < n && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '_')) {
                    i++;
                }
                String name = text.substring(start, i);
                int j = i;
                // Whitespace before a bracket is skipped for the check, so "sin (x)" is still a
                // function call.
                while (j < n && Character.isWhitespace(text.charAt(j))) {
                    j++;
                }
                // Above base ten, a name made only of that base's digits becomes digits,
                // upper-cased: ff in hexadecimal gives F and F. A bracket after it keeps it a
                // call, and in decimal this branch never applies.
                if (base.getRadix() > 10 && isDigitsOf(name, base) && (j >= n || text.charAt(j) != '(')) {
                    for (int k = 0; k < name.length(); k++) {
                        char d = Character.toUpperCase(name.charAt(k));
                        out.add(new DigitToken(String.valueOf(d), TokenType.valueOf("DIGIT_" + d)));
                    }
                } else if (j < n && (text.charAt(j) == '(' || text.charAt(j) == '[')) {
                    out.add(FunctionFactory.namedFunction(name));
                } else if (constantsAsVariables) {
                    out.add(ExprFactory.variable(name));
                } else if (name.equals("Pi")) {
                    out.add(ConstantFactory.pi());
                } else if (name.equals("E")) {
                    out.add(ConstantFactory.euler());
                } else if (name.equals("I")) {
                    out.add(ConstantFactory.imaginaryUnit());
                } else {
                    out.add(ExprFactory.variable(name));
                }
            } else if (c == '^') {
                // the exponent, a bracketed group without its brackets, goes into superscript
                int end = operandEnd(text, i + 1);
                // The exponent loses its brackets only when it is a single bracketed group with no
                // further ^ after it: 2^(3+1) puts 3+1 in the superscript.
                boolean group = end > i + 1 && text.charAt(i + 1) == '(' && (end == n || text.charAt(end) != '^');
                // A chain keeps going, so in 2^(3)^2 the exponent is "(3)^2", itself a power:
                // powers group from the right.
                while (end < n && text.charAt(end) == '^') {
                    end = operandEnd(text, end + 1);
                }
                // The exponent is decoded recursively with the same base and constant setting, and
                // powerTemplate places it after the power operator.
                out.addAll(ExprBuilder.powerTemplate(OperatorFactory2.createPower(),
                        decode(text.substring(group ? i + 2 : i + 1, group ? end - 1 : end), base, constantsAsVariables)));
                // Scanning resumes after the whole exponent.
                i = end;
            } else {
                i += readSymbol(text, i, out);
            }
        }
        return out;
    }

    /** Where the operand starting at i ends: a bracketed group, or a signed number, name or call. */
    private static int operandEnd(String text, int i) {
        int n = text.length();
        // A leading sign belongs to the operand, so x^-2 takes -2 as the exponent.
        int j = i < n && (text.charAt(i) == '-' || text.charAt(i) == '+') ? i + 1 : i;
        // Names, numbers and decimals run together; a call's name is then followed into its
        // bracket.
        while (j < n && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '.' || text.charAt(j) == '_')) {
            j++;
        }
        if (j < n && (text.charAt(j) == '(' || text.charAt(j) == '[')) {
            // Depth counts ( and [ alike against ) and ]; an unclosed bracket runs to the end of
            // the text.
            for (int depth = 0; j < n; ) {
                char c = text.charAt(j++);
                depth += c == '(' || c == '[' ? 1 : c == ')' || c == ']' ? -1 : 0;
                if (depth == 0) {
                    break;
                }
            }
        }
        return j;
    }

    private static boolean isDigitsOf(String name, NumberBase base) {
        // An empty name would pass, but the scanner only passes names that start with a letter.
        for (int k = 0; k < name.length(); k++) {
            if (!base.isValidDigit(name.charAt(k))) {
                return false;
            }
        }
        return true;
    }

    /** Adds the token for the operator or bracket at i and returns how many characters it took. */
    private static int readSymbol(String text, int i, ExpressionList out) {
        char c = text.charAt(i);
        // 0 stands for no next character and matches none of the two-character cases.
        char next = i + 1 < text.length() ? text.charAt(i + 1) : 0;
        Token last = out.isEmpty() ? null : out.last();
        // Digit tokens are checked on their own besides endsOperand, as the text yields one token
        // per digit.
        boolean afterOperand = last != null && (endsOperand(last) || last instanceof DigitToken);
        switch (c) {
            case '+':
                // A plus with no operand before it adds nothing, so "+3" reads as 3.
                if (afterOperand) {
                    out.add(OperatorFactory2.createPlus());
                }
                return 1;
            case '-':
            case '\u2212':
                // The same test picks subtraction or negation: 2-3 subtracts, while -3 and (-3)
                // negate.
                out.add(afterOperand ? OperatorFactory2.createSubtract() : OperatorFactory2.createNegative());
                return 1;
            case '*':
            case '\u00D7':
                out.add(OperatorFactory2.createMulLiteral());
                return 1;
            case '/':
            case '\u00F7':
                out.add(OperatorFactory2.createDivide());
                return 1;
            case '!':
                // != is checked before the factorial, so x!=2 is an inequality rather than x!
                // followed by =2.
                if (next == '=') {
                    out.add(OperatorFactory.createUnequalOperator());
                    return 2;
                }
                out.add(OperatorFactory2.createFactorial());
                return 1;
            case '<':
                out.add(next == '=' ? OperatorFactory.createLessEqualOperator() : OperatorFactory.createLessOperator());
                // <= and >= consume both characters.
                return next == '=' ? 2 : 1;
            case '>':
                out.add(next == '=' ? OperatorFactory.createGreaterEqualOperator() : OperatorFactory.createGreaterOperator());
                return next == '=' ? 2 : 1;
            case '|':
                // Only || is read; a single | throws like any unknown character.
                if (next == '|') {
                    out.add(OperatorFactory.createOrOperator());
                    return 2;
                }
                throw new IllegalArgumentException("Unexpected character '" + c + "' at " + i + " in " + text);
            case '%':
                out.add(OperatorFactory2.createPercent());
                return 1;
            case '=':
                out.add(OperatorFactory.createEqualOperator());
                // = and == give the same equation operator, so x=2 and x==2 read the same.
                return next == '=' ? 2 : 1;
            case '(':
            // Square brackets become parentheses, matching a name before [ being read as a
            // function.
            case '[':
                out.add(BracketFactory.createParenthesesOpen());
                return 1;
            case ')':
            case ']':
                out.add(BracketFactory.createParenthesesClose());
                return 1;
            case '{':
                // Braces give list brackets, so {{1,2},{3,4}} reads as a nested list.
                out.add(BracketFactory.createListOpen());
                return 1;
            case '}':
                out.add(BracketFactory.createListClose());
                return 1;
            case ',':
                out.add(new TokenFactory.CommaToken());
                return 1;
            case ';':
                out.add(new TokenFactory.SemicolonToken());
                return 1;
            default:
                // The message names the character and its index, for example '#' at 3.
                throw new IllegalArgumentException("Unexpected character '" + c + "' at " + i + " in " + text);
        }
    }

    public static ExpressionList tokenize(String text) {
        return parse(text);
    }

    public static ExpressionList decodeText(String text) {
        return decode(text);
    }

    /** The constant or variable a single symbol stands for. */
    public static ExpressionList decodeSymbol(String symbol) {
        return parse(symbol);
    }

    // ---- LaTeX ----

    public static String toLatex(ExpressionList list) {
        return toLatex(list, LatexConfig.DEFAULT);
    }

    /**
     * The LaTeX source of the expression: fractions as \frac, roots as \sqrt, powers as
     * superscripts, functions as operator names with their arguments in parentheses.
     */
    public static String toLatex(ExpressionList list, LatexConfig config) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < list.size()) {
            i = appendLatex(list, i, sb);
        }
        // The trailing spaces of symbols such as "\pi " keep them apart from following letters;
        // the last one is trimmed here.
        return sb.toString().trim();
    }

    /**
     * Writes the inside of a group, so nested fractions, roots and powers come out nested.
     */
    private static String latexOf(ExpressionList list) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < list.size()) {
            i = appendLatex(list, i, sb);
        }
        return sb.toString().trim();
    }

    /** The term groups inside a group bracket pair, without their term brackets. */
    private static List<ExpressionList> termsOf(ExpressionList group) {
        List<ExpressionList> terms = new ArrayList<>();
        // Rows are flattened into terms in reading order.
        for (List<ExpressionList> row : ElementUtils.splitRows(group)) {
            terms.addAll(row);
        }
        return terms;
    }

    /** Writes the token at i (with the group it opens) and returns the index after it. */
    private static int appendLatex(ExpressionList list, int i, StringBuilder sb) {
        Token t = list.get(i);
        TokenType type = t.getType();
        Token next = i + 1 < list.size() ? list.get(i + 1) : null;
        if (type == TokenType.B_FRACTION_OPEN) {
            ExpressionList group = TokenParser.extractGroup(list, i, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
            // The group without its fraction brackets; the max keeps the slice valid for a
            // one-token group, whose inside is then empty and prints \frac{}{}.
            List<ExpressionList> terms = termsOf(group.slice(1, Math.max(1, group.size() - 1)));
            // A missing term prints as empty braces; terms after the second are not written.
            sb.append("\\frac{").append(terms.isEmpty() ? "" : latexOf(terms.get(0))).append("}{")
                    .append(terms.size() > 1 ? latexOf(terms.get(1)) : "").append("}");
            return i + group.size();
        }
        // A function followed by a root bracket prints as \sqrt of the group's inside; the
        // function token itself is not written.
        if (t instanceof ParameterizedFunction && next != null && next.getType() == TokenType.B_SQRT_OPEN) {
            ExpressionList group = TokenParser.extractGroup(list, i + 1, TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE);
            sb.append("\\sqrt{").append(latexOf(group.slice(1, Math.max(1, group.size() - 1)))).append("}");
            return i + 1 + group.size();
        }
        // Here termsOf gets the whole group, brackets included, and its terms are the function's
        // arguments.
        if (t instanceof ParameterizedFunction && next != null && next.getType() == TokenType.B_INT_OPEN) {
            ExpressionList group = TokenParser.extractGroup(list, i + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
            List<ExpressionList> terms = termsOf(group);
            // A FUN_I_SURD token with exactly two terms gives \sqrt[first]{second}, and FUN_ABS
            // with one term gives bars; any other function, or another term count, prints its name
            // with comma-separated arguments.
            if (type == TokenType.FUN_I_SURD && terms.size() == 2) {
                sb.append("\\sqrt[").append(latexOf(terms.get(0))).append("]{").append(latexOf(terms.get(1))).append("}");
            } else if (type == TokenType.FUN_ABS && terms.size() == 1) {
                sb.append("\\left|").append(latexOf(terms.get(0))).append("\\right|");
            } else {
                sb.append("\\operatorname{").append(((ParameterizedFunction) t).expressionText()).append("}\\left(");
                for (int k = 0; k < terms.size(); k++) {
                    if (k > 0) {
                        sb.append(",");
                    }
                    sb.append(latexOf(terms.get(k)));
                }
                sb.append("\\right)");
            }
            // Skips the function token and its whole group.
            return i + 1 + group.size();
        }
        if (type == TokenType.B_SUPERSCRIPT_OPEN) {
            // The braced superscript follows the "^" the power operator printed: x, power,
            // superscript 2 gives x^{2}.
            ExpressionList group = TokenParser.extractGroup(list, i, TokenType.B_SUPERSCRIPT_OPEN, TokenType.B_SUPERSCRIPT_CLOSE);
            sb.append("{").append(latexOf(group.slice(1, Math.max(1, group.size() - 1)))).append("}");
            return i + group.size();
        }
        // A function with no bracket after it prints its name alone.
        if (t instanceof ParameterizedFunction) {
            sb.append("\\operatorname{").append(((ParameterizedFunction) t).expressionText()).append("}");
            return i + 1;
        }
        sb.append(latexSymbol(t));
        return i + 1;
    }

    private static String latexSymbol(Token t) {
        switch (t.getType()) {
            case OPERATOR_MUL:
                // Typed multiplication prints \times and the automatic dot \cdot, so the two stay
                // apart.
                return "\\times ";
            case OPERATOR_MUL_DOT_AUTO:
                // The dot inserted by prepare is not shown as a cross.
                return "\\cdot ";
            case OPERATOR_DIV:
                return "\\div ";
            case OPERATOR_POWER:
                return "^";
            case OPERATOR_LESS_EQUAL:
                return "\\le ";
            case OPERATOR_GREATER_EQUAL:
                return "\\ge ";
            case OPERATOR_UNEQUAL:
                return "\\ne ";
            case OPERATOR_PLUS_MINUS:
                return "\\pm ";
            case B_PARENTHESES_OPEN:
                return "\\left(";
            case B_PARENTHESES_CLOSE:
                return "\\right)";
            case B_LIST_OPEN:
                return "\\left\\{";
            case B_LIST_CLOSE:
                return "\\right\\}";
            case B_ABS_OPEN:
                return "\\left|";
            case B_ABS_CLOSE:
                return "\\right|";
            case CONST_PI:
                return "\\pi ";
            case CONST_INFINITY:
                return "\\infty ";
            case EMPTY_BLOCK:
                return "\\square ";
            default:
                break;
        }
        // Any other bracket prints as a bare brace, which only groups in LaTeX and shows nothing.
        if (t instanceof Bracket) {
            return ((Bracket) t).isOpen() ? "{" : "}";
        }
        String s = t.getDisplayName();
        // Constants with multi-letter alphabetic names print upright: one shown as "abc" gives
        // \mathrm{abc}, while one-letter constants stay italic.
        if (t.isConstantValue() && s.length() > 1 && s.chars().allMatch(Character::isLetter)) {
            return "\\mathrm{" + s + "}";
        }
        // The display minus sign U+2212 becomes an ASCII hyphen, which LaTeX typesets as a minus.
        if ("−".equals(s)) {
            return "-";
        }
        return s;
    }
}
