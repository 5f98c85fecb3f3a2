/*
 * Resolves \operatorname{name} by the text of the next value, which must be a letter followed by
 * letters or digits. The names det and lim are forwarded to the macros registered under their
 * keywords. Trig names and their aliases go to TrigFunctionCommand's macros. Names in the preset
 * operator table give a fresh function token. Any other name becomes an EmptyToken, which takes a
 * following superscript as its exponent.
 */
package qualatra.latex.commands;

import qualatra.cache4.ExpressionList;
import qualatra.expr2.ExprException;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.atoms.EmptyToken;
import qualatra.functions4.FunctionFactory;
import qualatra.tex.TexParseException;
import qualatra.token2.Token;

import java.util.TreeMap;
import java.util.function.Supplier;

public class OperatorNameCommand extends AbstractVector {

    /**
     * The map uses case-insensitive ordering, so lookups such as "sum" or "SUM" find the "Sum"
     * entry.
     */
    public static TreeMap<String, Supplier<Token>> namedOperators;

    static {
        namedOperators =
            new TreeMap<String, Supplier<Token>>(String.CASE_INSENSITIVE_ORDER);

        // Default preset named operators.
        namedOperators.put("Integrate", () -> integralFunction() );
        namedOperators.put("Product", () -> productFunction() );
        namedOperators.put("Sum", () -> sumFunction() );
        namedOperators.put("Limit", () -> limitFunction() );
    }

    public String marker = "X19fdk5OWVFCdl9vdlVZ";
    public String token = "X19fT3BtTmpLZg==";

    public static Token integralFunction() {
        return FunctionFactory.integrateFunction();
    }

    public static Token productFunction() {
        return FunctionFactory.productFunction();
    }

    public static Token sumFunction() {
        return FunctionFactory.sumFunction();
    }

    public static Token limitFunction() {
        return FunctionFactory.limitFunction();
    }

	public OperatorNameCommand()
	{
		super("operatorname");
	}
	
	@Override
	public ExpressionList evaluate(Tokenizer t) throws TexParseException {
		return this.evaluateIn(t, t);
	}

	@Override
	public Object clone() {
		return new OperatorNameCommand();
	}

	@Override
	public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokens) throws TexParseException {
		qualatra.expression.Token p = tokens.nextValue(tokenizer);
        ExpressionList operand = new ExpressionList();
        String fname = p.toText(tokenizer);

        // Accepts names such as f or log2 and rejects ones such as 2x or arc-sin, which throw an
        // ExprException.
        if(!fname.matches("^[A-Za-z]([A-Za-z0-9]+)?$")) {
            // Must be word
            throw new ExprException("Invalid function name: " + fname);
        }

        // Only det and lim fall through to the macro lookup at the end; every other name returns
        // inside the else branch.
        if(fname.equalsIgnoreCase("det")) {
            fname = DeterminantCommand.determinantKeyword;
        } else if(fname.equalsIgnoreCase("lim")) {
            fname = LimitCommand.limitKeyword;
        } else {
            // A trig name or alias is handed to its registered macro with the same token list, so
            // any superscript that follows is handled there.
            AbstractVector resolvedTrigAlias = TrigFunctionCommand.resolveTrigAlias(tokenizer, fname);
            if(resolvedTrigAlias != null) {
                return resolvedTrigAlias.evaluateIn(tokenizer, tokens);
            }

            Supplier<Token> resolvedOp = namedOperators.get(fname);
            boolean namedOperator = false;
            if(resolvedOp != null) {
                Token namedOpTok = resolvedOp.get();
                operand = ExpressionList.fromObject(namedOpTok);
                namedOperator = true;
            }
            if(!namedOperator) {
                operand = ExpressionList.fromObject(new EmptyToken(fname, tokenizer.grammarConfig().tokenOptions()));
            }
            // Only a single EmptyToken operand takes a following superscript. For
            // operatorname{foo}^2, the exponent is the parenthesised group parsed without a caret.
            if(operand.size() == 1 && operand.get(0) instanceof EmptyToken) {
                if (tokens.peekToken() instanceof SuperscriptToken) {
                    SuperscriptToken p2 = (SuperscriptToken)tokens.nextValue(tokenizer);
                    ExpressionList operand2 = p2.parseBracketed(tokenizer, tokens, false);
                    EmptyToken tok = (EmptyToken) operand.get(0);
                    tok.setExponent(operand2);
                }
            }
            return operand;
        }

        return tokenizer.findMacro(fname).evaluateIn(tokenizer, tokens);
	}

}
