/*
 * Parses an integral into an integrate-function application. It reads optional bounds, which may
 * come in either subscript/superscript order. It then collects integrand tokens until it meets a
 * differential, either a standalone d marker or a d symbol inside an evaluated chunk, and takes
 * the token after it as the variable. Trailing multiplication and command tokens are then trimmed
 * from the integrand. With bounds the result is a definite integral; without them it is an
 * indefinite one. A missing variable falls back to a blank variable, and an empty integrand
 * becomes 1.
 */
package qualatra.latex.commands;

import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.expr2.ExprException;
import qualatra.expression.AbstractVector;
import qualatra.expression.CharToken;
import qualatra.expression.ComparisonOperator;
import qualatra.expression.NamedReference;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.functions4.FunctionFactory;
import qualatra.latex.CodePointToken;
import qualatra.tex.TexParseException;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;
import qualatra.types.TokenType;

public class IntegralCommand extends AbstractVector {
	
	public IntegralCommand()
	{
		super("int");
	}


	/**
	 * The tokenizer and the token list may be the same object, as when evaluate passes the
	 * tokenizer twice. Most reads go through tokens; only the bracketed d[...] form reads from
	 * tok.
	 */
	private ExpressionList parseIntegral(final Tokenizer tok, TokenList tokens) throws TexParseException {
		qualatra.expression.Token p = tokens.peekToken();
		ExpressionList upper=null, lower=null;
		ExpressionList variable = null;
		
		// Is there a superscript and subscript?
		if(p instanceof CodePointToken)
		{
			// A subscript read first must be followed by a superscript, otherwise an ExprException
			// is thrown, so lower is never set without upper.
			lower = tokens.nextValue(tok).evaluateIn(tok, tokens);
			p = tokens.nextValue(tok); // fetch us foward
			if(p instanceof SuperscriptToken)
			{
				upper = ((SuperscriptToken)p).parseBracketed(tok, tokens, false);
			}
			else
			{
				throw new ExprException("Expected TeXSuperscript but found " + p.toText(tok));
			}
		}
		else if (p instanceof SuperscriptToken)
		{
			// Bounds are parsed without a caret, so they come back parenthesised, e.g. a bound 2
			// becomes [(, 2, )].
			upper = ((SuperscriptToken)tokens.nextValue(tok)).parseBracketed(tok, tokens, false);
			p = tokens.nextValue(tok); // fetch us foward
			if(p instanceof CodePointToken)
			{
				lower = p.evaluateIn(tok, tokens);
			}
			else
			{
				throw new ExprException("Expected TeXSubscript but found " + p.toText(tok));
			}
		}

		// Parse integrand and find differential variable.
		ExpressionList integrand = new ExpressionList();
		// The loop ends when a variable has been found or when tokens has nothing left to peek.
		boolean foundVariable = false;

        // Read tokens from the sequence.
        TOKEN_LOOP: while(!foundVariable && tokens.peekToken() != null)
        {
            // Read next token
            p = tokens.nextValue(tok);

            // A standalone differential marker means the next token is the variable, and the loop
            // stops right after reading it.
            if(isDifferentialMarker(p)) {
                // Evaluate/parse the next token, which should be
                // the differential variable of the integral.
                qualatra.expression.Token dVarPreparse = tokens.nextValue(tok);
                if(dVarPreparse instanceof ComparisonOperator) {
                    if(((ComparisonOperator)dVarPreparse).getSymbol() == '[') {
                        // In the d[x] form the variable and the closing bracket come from the
                        // tokenizer. Only a following comparison operator other than ] is
                        // rejected; any other following token is consumed as the bracket.
                        dVarPreparse = tok.nextToken(); // Token
                        qualatra.expression.Token peek = tok.peekToken();
                        if(peek instanceof ComparisonOperator) {
                            ComparisonOperator compareOp = (ComparisonOperator)peek;
                            if(compareOp.getSymbol() != ']') {
                                throw new ExprException("Expected ] but found " + compareOp.getSymbol());
                            }
                        }
                        tok.nextToken(); // ] bracket
                    }
                }
                variable = dVarPreparse.evaluateIn(tok, tokens);
                break TOKEN_LOOP;
            }
            else
            {
                // Evaluate token
                final ExpressionList evaluated = p.evaluateIn(tok, tokens);

                // Looks for a d symbol inside an evaluated chunk. For [x, *, d, t], at i=2 the *
                // before d is removed (i becomes 1), then d is removed, then t, the token now at
                // i, becomes the variable, leaving [x].
                for (int i = 0; i < evaluated.size(); i++) {
                    if (isDifferentialSymbol(evaluated.get(i))) {
                        // This should be variable
                        if( i > 0 ) {
                            if (evaluated.get(i-1).getType() == TokenType.OPERATOR_MUL ||
                                evaluated.get(i-1).getType() == TokenType.OPERATOR_MUL_DOT_AUTO) {
                                evaluated.remove(i-1);
                                i--;
                            }
                        }
                        evaluated.remove(i);
                        // If tokens remain, the one now at index i, which followed the d, is taken
                        // as the variable.
                        if(evaluated.isNotEmpty()) {
                            variable = ExpressionList.fromObject(evaluated.remove(i));
                            // When removing d and the variable leaves a command token directly
                            // before a terminal, a digit 1 is inserted at i between them.
                            if(evaluated.size() >= 2 && i > 0 && i < evaluated.size())
                            {
                                if(evaluated.get(i-1).isCommand() && evaluated.get(i).isTerminal())
                                {
                                    // Fill the gap left by the removed differential
                                    evaluated.add(i, TokenFactory.digit1());
                                }
                            }
                            foundVariable = true;
                        } else {
                            // Next token should be the variable
                            qualatra.expression.Token preParse = tokens.nextEvaluated(tok);
                            // d was the last token of the chunk, so the variable is read from the
                            // next token and must evaluate to exactly one constant-value token.
                            variable = preParse.evaluateIn(tok, tokens);
                            if(!variable.isNotEmpty() || variable.size() != 1 || !variable.first().isConstantValue())
                            {
                                throw new ExprException("Missing integral variable");
                            }
                            foundVariable = true;
                        }
                        // Leaves only the for loop; the outer loop stops through foundVariable.
                        break;
                    }
                }

                // Every remaining token of the chunk joins the integrand, including tokens that
                // came after the variable.
                integrand.addAll(evaluated);
            }
        }

		if(variable == null) {
			variable = ExpressionList.fromObject(ExprFactory.blankVariableI());
		}

		// An integral with no integrand tokens, such as one written only with its differential,
		// integrates 1.
		if(integrand.isEmpty()) {
			integrand.add(TokenFactory.digit1());
		}
		// Each pass drops a trailing multiplication operator and/or a trailing command token, and
		// a leading terminal. The loop stops once a pass removes nothing at the end and the first
		// token is not a terminal, or once the integrand is empty.
		while (integrand.isNotEmpty()) {
			boolean removedInfix = false;
			if(integrand.last().getType() == TokenType.OPERATOR_MUL ||
					integrand.last().getType() == TokenType.OPERATOR_MUL_DOT_AUTO) {
				removedInfix = true;
				integrand.popLast();
			}
			if(integrand.isNotEmpty() && integrand.last().isCommand())
			{
				removedInfix = true;
				integrand.popLast();
			}
			if(integrand.isNotEmpty() && integrand.first().isTerminal())
			{
				integrand.popFirst();
			}
			else if (!removedInfix) {
				break;
			}
		}

        // lower is only non-null when upper was also parsed, so the definite form always gets both
        // bounds.
        if(lower != null) {
            return ExprBuilder.applyWithBounds(
                    FunctionFactory.dIntegrateFunction(), integrand,
                    variable, lower, upper
            );
        } else {
            return ExprBuilder.apply(
                    FunctionFactory.undefinedIntegrateFunction(),
                    integrand,
                    variable
            );
        }
	}

	@Override
	public ExpressionList evaluate(Tokenizer tok) throws TexParseException {
		return parseIntegral(tok, tok);
	}

	/**
	 * True only for a BaseExpr whose variable name is exactly "d", as opposed to a d inside a
	 * longer name.
	 */
	public final boolean isDifferentialSymbol(Token t) {
		return t instanceof BaseExpr &&
			   ((BaseExpr)t).getVarName().equals("d");
	}

	@Override
	public Object clone() {
		return new IntegralCommand();
	}

    /**
     * Accepts a character token d or a named reference called differentialD in any letter case;
     * every other token returns false.
     */
    public boolean isDifferentialMarker(qualatra.expression.Token expr) {
        if (expr instanceof CharToken) {
            if (((CharToken)expr).getSymbol() == 'd') {
                return true;
            }
        } else if (expr instanceof NamedReference) {
            NamedReference namedRef = (NamedReference)expr;
            String name = namedRef.getName();
            if (name.equalsIgnoreCase("differentialD")) {
                return true;
            }
        }
        return false;
    }

	@Override
	public ExpressionList evaluateIn(final Tokenizer tokenizer, final TokenList tokens) throws TexParseException {
		return parseIntegral(tokenizer, tokens);
	}
}
