/*
 * Parses a begin-style environment. It reads the environment name and evaluates that environment's
 * body inside a fresh scope, wrapped in a matrix function marker and a bracket pair, and it
 * requires an end command to follow. Evaluating the end command adds the closing bracket and
 * restores the scope pushed here, so the two steps must stay paired. When the name matches envName
 * and the result is a single two-column matrix, the result is rewritten as a piecewise function
 * built from the cells of each row.
 */
package qualatra.environment;

import qualatra.ast.ElementUtils;
import qualatra.ast.ExprBuilder;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.expr2.ExprException;
import qualatra.expression.AbstractVector;
import qualatra.expression.Expandable;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.MatrixFunction;
import qualatra.matrix.MatrixToken;
import qualatra.tex.TexParseException;
import qualatra.types.TokenType;

import java.util.ArrayList;
import java.util.List;

public class CasesEnvironment extends AbstractVector implements Expandable {

    @Override
    public TokenList expandWith(Tokenizer tokenizer, TokenList tokens) {
        // Returns null, so this environment offers no token expansion and is handled only through
        // evaluation.
        return null;
    }

    public CasesEnvironment(String name) {
        super(name);
    }

    @Override
    public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
        // The tokenizer acts as both the parsing context and the token source.
        return evaluateIn(tokenizer, tokenizer);
    }

    public CasesEnvironment() {
        this("begin");
    }


    @Override
    public Object clone() {
        // A clone receives only the name; envName starts again from its initializer value.
        return new CasesEnvironment(getName());
    }

    @Override
    public TokenList expand(Tokenizer tokenizer) {
        return null;
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList expanded) throws TexParseException {
        return buildCases(tokenizer, expanded);
    }

    private ExpressionList buildCases(final Tokenizer tokenizer, final TokenList in) throws TexParseException {
        final ExpressionList out = new ExpressionList();
        // The first value after the command is the environment name, for example cases. It is also
        // looked up to choose the handler that evaluates the body.
        String end = in.nextValue(tokenizer).toText(tokenizer);
        Token obj = tokenizer.factory().lookup(end);
        // This scope is popped by restoreScope when the matching end command is evaluated.
        tokenizer.pushScope();
        // The matrix function marker is added first so that the FUN_MATRIX check further down
        // finds it as the first token. The open bracket follows so that the body lands inside the
        // bracket pair.
        out.add(new MatrixFunction(-1, -1));
        out.add(BracketFactory.createIntegralOpen());
        out.addAll(obj.evaluateIn(tokenizer, in));
        // Peeking leaves the end command in place so it can be evaluated below. Any other token
        // throws an ExprException that names the expected end.
        Token endToken = in.peekToken();
        if (!(endToken instanceof EndCommand)) {
            throw new ExprException("Expected \\end{" + end + "} but found " + endToken);
        }
        // Evaluating the end command consumes its name, appends the close bracket and restores the
        // scope.
        out.addAll(in.nextEvaluated(tokenizer).evaluateIn(tokenizer, in));
        // A two-column matrix in a cases environment becomes a piecewise function of its rows
        if (end.equalsIgnoreCase(envName) && out.isNotEmpty() && out.first().getType() == TokenType.FUN_MATRIX) {
            // Flattening must leave exactly one MatrixToken. Any other result is reported as
            // invalid syntax.
            ExpressionList arg = ElementUtils.flatten(out, false);
            if (arg.size() == 1 && arg.first() instanceof MatrixToken) {
                MatrixToken matrix = (MatrixToken) arg.first();
                if (matrix.getColumnCount() == 2) {
                    List<ExpressionList> cases = new ArrayList<>();
                    // Cells are added row by row, column 0 and then column 1. For example, a 3-row
                    // matrix yields 6 cells, and 6 / 2 gives calcPiecewiseFunction(3).
                    for (int row = 0; row < matrix.getRowCount(); row++) {
                        cases.add(matrix.getValue().getCell(row, 0));
                        cases.add(matrix.getValue().getCell(row, 1));
                    }
                    return ExprBuilder.buildFunction(FunctionFactory.calcPiecewiseFunction(cases.size() / 2), cases);
                } else {
                    throw new ExprException("Expected 2 columns in cases environment");
                }
            } else {
                throw new ExprException("Invalid syntax of cases environment");
            }
        } else {
            // Other environments, or results that do not start with a matrix function, are
            // returned unchanged.
            return out;
        }
    }

    public String envToken = "X19fV01nb3lOUERWZmJIeA==";
    /**
     * The comparison is case-insensitive, so Cases also triggers the piecewise rewrite.
     */
    public String envName = "cases";
}
