/*
 * Resolves the name argument of a \constant command to an entry of the shared constantDefs list
 * and returns that entry's quantity as a one-element ExpressionList. evaluate reads the name from
 * the tokenizer and evaluateIn reads it from a token list. Both hand it to resolveConstant, which
 * first matches on the entry's code and then, when useFallbackLookup is set, on the quantity's
 * symbol.
 */
package qualatra.command;

import qualatra.expr2.ExprException;
import qualatra.expr.ConstantExpr;
import qualatra.expression.AbstractVector;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.json.TokenJsonParser;
import qualatra.cache4.ExpressionList;
import qualatra.constants.Measurement;
import qualatra.tex.TexParseException;

import java.util.ArrayList;
import java.util.List;

public class ConstantCommand extends AbstractVector {
    /**
     * Shared by every instance and scanned in order, so it must be filled before any command is
     * evaluated. When codes or symbols are duplicated, the earliest entry wins.
     */
    public static List<Measurement> constantDefs = new ArrayList<Measurement>();
    public static boolean useFallbackLookup = true;

    public ConstantCommand() {
        super("constant");
    }

    @Override
    public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
        Token nameToken = tokenizer.readSkipping();
        return this.resolveConstant(tokenizer, nameToken);
    }

    @Override
    public Object clone() {
        return new ConstantCommand();
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokens) throws TexParseException {
        Token nameToken = tokens.nextValue(tokenizer);
        return this.resolveConstant(tokenizer, nameToken);
    }

    public final ExpressionList resolveConstant(Tokenizer tokenizer, Token nameToken) {
        Measurement match = null;
        String name = nameToken.toText(tokenizer);

        // An empty name fails here with an error instead of being compared against the list.
        if (name.isEmpty()) {
            throw new ExprException("Invalid constant name in \\constant command");
        }

        // Primary lookup by code
        for (Measurement m : constantDefs) {
            if (name.equals(m.getCode())) {
                match = m;
                break;
            }
        }

        // Fallback lookup by quantity symbol
        if (useFallbackLookup && match == null) {
            // In this pass, any entry reached before a match that has a null quantity aborts the
            // whole lookup with an internal error, even if a later entry would have matched. The
            // code pass above never checks quantities, which is why the match is checked again
            // below.
            for (Measurement m : constantDefs) {
                ConstantExpr quantity = m.getQuantity();
                if (quantity == null) {
                    throw new ExprException("Internal error");
                }
                if (name.equals(quantity.getSymbol())) {
                    match = m;
                    break;
                }
            }
        }

        if (match == null) {
            throw new ExprException("Constant not found: " + name);
        }

        if (match.getQuantity() == null) {
            throw new ExprException("Internal error");
        }

        // The stored quantity passes through TokenJsonParser.roundTrip before it is wrapped, and
        // the cast requires roundTrip to return a ConstantExpr.
        ConstantExpr constant = (ConstantExpr) TokenJsonParser.roundTrip(match.getQuantity());
        return ExpressionList.fromObject(constant);
    }
}
