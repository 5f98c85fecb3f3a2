/*
 * Turns a single-row matrix returned by a regression command into stored calculator state. visit
 * checks the matrix shape against the coefficient count. It then copies the coefficients into the
 * blank variables P, Q, A, C and H in that order, stores r and r² (or R²) and the residual list,
 * and finally builds the fitted equation. The equation-building step evaluates those variables
 * through the same value store, so it must run after they are assigned, and visit calls it last
 * for that reason. As a ResultTransformer the class wraps a matrix result in a RegressionResult
 * that carries the coefficient count; any other result is passed through unchanged.
 */
package qualatra.matrix3;

import qualatra.visitors.Visitor;
import qualatra.ast.ExprBuilder;
import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.calc.operator.InfixOperator;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.expr.BaseExpr;
import qualatra.expr.ConstantFactory;
import qualatra.expr.ExprFactory;
import qualatra.expr.ValueStore;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.matrix.MatrixToken;
import qualatra.result.MatrixResult;
import qualatra.result.Result;
import qualatra.stats2.StatVariables;
import qualatra.errors.CalcError;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;
import qualatra.transform.ResultTransformer;
import qualatra.result2.RegressionResult;

public class RegressionEvaluator implements Visitor, ResultTransformer {
    private final ValueStore valueStore;
    private final String command;
    /**
     * Number of fitted coefficients. It fixes the expected column count in visit and decides which
     * of P, Q, A, C, H are filled and whether r and r² or R² is stored.
     */
    private final int coefficientCount;
    /**
     * Optional target for the built equation; when null, only the regression-equation statistics
     * variable receives it.
     */
    private final BaseExpr output;

    public RegressionEvaluator(String str, int i, BaseExpr baseExpr, ValueStore valueStore) {
        this.command = str;
        this.coefficientCount = i;
        this.output = baseExpr;
        this.valueStore = valueStore;
    }

    /**
     * Returns four tokens: the power operator, a superscript open bracket, the given exponent
     * token and a superscript close bracket. For example, digit2 gives the tokens that render I².
     */
    private ExpressionList raisedTo(Token token) {
        ExpressionList expressionList = new ExpressionList();
        expressionList.add(OperatorFactory2.createPower());
        expressionList.add(BracketFactory.createSuperscriptOpen());
        expressionList.add(token);
        expressionList.add(BracketFactory.createSuperscriptClose());
        return expressionList;
    }

    private ExpressionList buildRegressionTerms() {
        BaseExpr baseExpr;
        ExpressionList remainder;
        ExpressionList expressionList = new ExpressionList();
        // Builds P·I + Q.
        if (this.command.equalsIgnoreCase("tilinreg")) {
            expressionList.addAll(ExprFactory.blankVariableP().evaluate(this.valueStore));
            expressionList.add(OperatorFactory2.createMulLiteral());
            expressionList.add(ExprFactory.blankVariableI());
            expressionList.add(OperatorFactory2.createPlus());
            baseExpr = ExprFactory.blankVariableQ();
            remainder = baseExpr.evaluate(this.valueStore);
            expressionList.addAll(remainder);
        } else if (this.command.equalsIgnoreCase("tilinreg2")) {
            expressionList.addAll(ExprFactory.blankVariableQ().evaluate(this.valueStore));
            expressionList.add(OperatorFactory2.createMulLiteral());
            expressionList.add(ExprFactory.blankVariableI());
            expressionList.add(OperatorFactory2.createPlus());
            baseExpr = ExprFactory.blankVariableP();
            remainder = baseExpr.evaluate(this.valueStore);
            expressionList.addAll(remainder);
        } else if (this.command.equalsIgnoreCase("tilnreg")) {
            expressionList.addAll(ExprFactory.blankVariableP().evaluate(this.valueStore));
            expressionList.add(OperatorFactory2.createPlus());
            expressionList.addAll(ExprFactory.blankVariableQ().evaluate(this.valueStore));
            expressionList.add(OperatorFactory2.createMulLiteral());
            ParameterizedFunction lnFunction = FunctionFactory.lnFunction();
            expressionList.add(lnFunction);
            Token parenthesesOpen = BracketFactory.createParenthesesOpen();
            parenthesesOpen.addDependencies(lnFunction);
            expressionList.add(parenthesesOpen);
            expressionList.add(ExprFactory.blankVariableI());
            expressionList.add(BracketFactory.createParenthesesClose());
        } else if (this.command.equalsIgnoreCase("tiexpreg")) {
            expressionList.addAll(ExprFactory.blankVariableP().evaluate(this.valueStore));
            expressionList.add(OperatorFactory2.createMulLiteral());
            expressionList.addAll(ExprFactory.blankVariableQ().evaluate(this.valueStore));
            InfixOperator powerOperator = OperatorFactory2.createPower();
            expressionList.add(powerOperator);
            Token superscriptOpen = BracketFactory.createSuperscriptOpen();
            expressionList.add(superscriptOpen);
            expressionList.add(ExprFactory.blankVariableI());
            Bracket superscriptClose = BracketFactory.createSuperscriptClose();
            expressionList.add(superscriptClose);
            superscriptOpen.addDependencies(powerOperator, superscriptClose);
        } else if (this.command.equalsIgnoreCase("tipwrreg")) {
            expressionList.addAll(ExprFactory.blankVariableP().evaluate(this.valueStore));
            expressionList.add(OperatorFactory2.createMulLiteral());
            expressionList.add(ExprFactory.blankVariableI());
            InfixOperator powerOperator = OperatorFactory2.createPower();
            expressionList.add(powerOperator);
            Token superscriptOpen = BracketFactory.createSuperscriptOpen();
            expressionList.add(superscriptOpen);
            expressionList.addAll(ExprFactory.blankVariableQ().evaluate(this.valueStore));
            Bracket superscriptClose = BracketFactory.createSuperscriptClose();
            expressionList.add(superscriptClose);
            superscriptOpen.addDependencies(powerOperator, superscriptClose);
        } else {
            // Builds P·I² + Q·I + A; the constant term A is appended after the branch chain.
            if (this.command.equalsIgnoreCase("tiquadreg")) {
                expressionList.addAll(ExprFactory.blankVariableP().evaluate(this.valueStore));
                expressionList.add(OperatorFactory2.createMulLiteral());
                expressionList.add(ExprFactory.blankVariableI());
                expressionList.addAll(raisedTo(TokenFactory.digit2()));
                expressionList.add(OperatorFactory2.createPlus());
                expressionList.addAll(ExprFactory.blankVariableQ().evaluate(this.valueStore));
                expressionList.add(OperatorFactory2.createMulLiteral());
                expressionList.add(ExprFactory.blankVariableI());
                expressionList.add(OperatorFactory2.createPlus());
                baseExpr = ExprFactory.blankVariableA();
                remainder = baseExpr.evaluate(this.valueStore);
            } else if (this.command.equalsIgnoreCase("ticubicreg")) {
                expressionList.addAll(ExprFactory.blankVariableP().evaluate(this.valueStore));
                expressionList.add(OperatorFactory2.createMulLiteral());
                expressionList.add(ExprFactory.blankVariableI());
                expressionList.addAll(raisedTo(TokenFactory.digit3()));
                expressionList.add(OperatorFactory2.createPlus());
                expressionList.addAll(ExprFactory.blankVariableQ().evaluate(this.valueStore));
                expressionList.add(OperatorFactory2.createMulLiteral());
                expressionList.add(ExprFactory.blankVariableI());
                expressionList.addAll(raisedTo(TokenFactory.digit2()));
                expressionList.add(OperatorFactory2.createPlus());
                expressionList.addAll(ExprFactory.blankVariableA().evaluate(this.valueStore));
                expressionList.add(OperatorFactory2.createMulLiteral());
                expressionList.add(ExprFactory.blankVariableI());
                expressionList.add(OperatorFactory2.createPlus());
                baseExpr = ExprFactory.blankVariableC();
                remainder = baseExpr.evaluate(this.valueStore);
            } else if (this.command.equalsIgnoreCase("tiquartreg")) {
                expressionList.addAll(ExprFactory.blankVariableP().evaluate(this.valueStore));
                expressionList.add(OperatorFactory2.createMulLiteral());
                expressionList.add(ExprFactory.blankVariableI());
                expressionList.addAll(raisedTo(TokenFactory.digit4()));
                expressionList.add(OperatorFactory2.createPlus());
                expressionList.addAll(ExprFactory.blankVariableQ().evaluate(this.valueStore));
                expressionList.add(OperatorFactory2.createMulLiteral());
                expressionList.add(ExprFactory.blankVariableI());
                expressionList.addAll(raisedTo(TokenFactory.digit3()));
                expressionList.add(OperatorFactory2.createPlus());
                expressionList.addAll(ExprFactory.blankVariableA().evaluate(this.valueStore));
                expressionList.add(OperatorFactory2.createMulLiteral());
                expressionList.add(ExprFactory.blankVariableI());
                expressionList.addAll(raisedTo(TokenFactory.digit2()));
                expressionList.add(OperatorFactory2.createPlus());
                expressionList.addAll(ExprFactory.blankVariableC().evaluate(this.valueStore));
                expressionList.add(OperatorFactory2.createMulLiteral());
                expressionList.add(ExprFactory.blankVariableI());
                expressionList.add(OperatorFactory2.createPlus());
                baseExpr = ExprFactory.blankVariableH();
                remainder = baseExpr.evaluate(this.valueStore);
            } else if (this.command.equalsIgnoreCase("tilogisticreg")) {
                ExpressionList numerator = new ExpressionList();
                numerator.addAll(ExprFactory.blankVariableA().evaluate(this.valueStore));
                ExpressionList denominator = new ExpressionList();
                denominator.add(TokenFactory.digit1());
                denominator.add(OperatorFactory2.createPlus());
                denominator.addAll(ExprFactory.blankVariableP().evaluate(this.valueStore));
                denominator.add(OperatorFactory2.createMulLiteral());
                denominator.add(ConstantFactory.euler());
                ExpressionList exponent = new ExpressionList();
                exponent.add(OperatorFactory2.createSubtract());
                exponent.addAll(ExprFactory.blankVariableQ().evaluate(this.valueStore));
                exponent.add(ExprFactory.blankVariableI());
                denominator.addAll(ExprBuilder.exponent(null, exponent));
                // expressionList is still empty at this point, so after the shared append the
                // whole equation is just this fraction.
                remainder = ExprBuilder.fraction(numerator, denominator);
            } else {
                // The only remaining accepted name is tisinreg; it builds P·sin(Q I + A) + C.
                if (!this.command.equalsIgnoreCase("tisinreg")) {
                    throw new UnsupportedOperationException();
                }
                expressionList.addAll(ExprFactory.blankVariableP().evaluate(this.valueStore));
                ExpressionList sinArgument = new ExpressionList();
                sinArgument.addAll(ExprFactory.blankVariableQ().evaluate(this.valueStore));
                sinArgument.add(ExprFactory.blankVariableI());
                sinArgument.add(OperatorFactory2.createPlus());
                sinArgument.addAll(ExprFactory.blankVariableA().evaluate(this.valueStore));
                expressionList.addAll(ExprBuilder.functionCall(FunctionFactory.sinFunction(), sinArgument));
                expressionList.add(OperatorFactory2.createPlus());
                baseExpr = ExprFactory.blankVariableC();
                remainder = baseExpr.evaluate(this.valueStore);
            }
            // This shared append is reached only by the quadratic, cubic, quartic, logistic and
            // sine branches.
            expressionList.addAll(remainder);
        }
        BaseExpr output = this.output;
        if (output != null) {
            // The output target and the statistics variable each receive their own deep copy,
            // separate from the returned list.
            output.assign(expressionList.deepCopy(), this.valueStore);
        }
        StatVariables.regEq().assign(expressionList.deepCopy(), this.valueStore);
        return expressionList;
    }

    @Override // qualatra.visitors.Visitor
    public void visit(Result result) {
        int i;
        // Non-matrix results fail with DATA_TYPE before any variable is touched.
        if (!(result instanceof MatrixResult)) {
            throw new CalcError(CalcError.ErrorType.DATA_TYPE, "Invalid regression result", 0);
        }
        MatrixToken matrix = ((MatrixResult) result).getMatrix();
        int n = this.coefficientCount;
        // coefficients, then r and r² (or R² alone above two coefficients), then the residual list
        int expectedColumns = n + (n > 2 ? 1 : 2) + 1;
        // Worked examples of the expected width: with 2 coefficients it is 2 + 2 + 1 = 5 columns;
        // with 3 it is 3 + 1 + 1 = 5; with 5 it is 7. A wrong shape fails with INVALID_DIMENSION,
        // again before any assignment.
        if (matrix.getRowCount() != 1 || matrix.getColumnCount() != expectedColumns) {
            throw new CalcError(CalcError.ErrorType.INVALID_DIMENSION, "Invalid regression result", 0);
        }
        // The row is read from the evaluated matrix, not the raw one.
        ExpressionList[] row = matrix.evaluate(this.valueStore).getRow(0);
        // i tracks the next unread column. Each coefficient slot is filled only when count reaches
        // it; with count 3, P, Q and A take columns 0 to 2 and i ends at 3.
        int count = this.coefficientCount;
        if (count >= 1) {
            ExprFactory.blankVariableP().assign(row[0].deepCopy(), this.valueStore);
            i = 1;
        } else {
            i = 0;
        }
        if (count >= 2) {
            ExprFactory.blankVariableQ().assign(row[i].deepCopy(), this.valueStore);
            i++;
        }
        if (count >= 3) {
            ExprFactory.blankVariableA().assign(row[i].deepCopy(), this.valueStore);
            i++;
        }
        if (count >= 4) {
            ExprFactory.blankVariableC().assign(row[i].deepCopy(), this.valueStore);
            i++;
        }
        if (count >= 5) {
            ExprFactory.blankVariableH().assign(row[i].deepCopy(), this.valueStore);
            i++;
        }
        // With two or fewer coefficients, r and r² take the next two columns. With count 2, that
        // is columns 2 and 3, and the residual sits in column 4.
        if (count <= 2) {
            StatVariables.rVariable().assign(row[i].deepCopy(), this.valueStore);
            StatVariables.rSquared().assign(row[i + 1].deepCopy(), this.valueStore);
            i += 2;
        } else {
            StatVariables.multipleDetermination().assign(row[i].deepCopy(), this.valueStore);
            i++;
        }
        // The last column holds the residual list. It is stored only when its first token is a
        // matrix; otherwise the residual variable keeps its previous value.
        ExpressionList expressionList = row[i];
        if (expressionList.get(0) instanceof MatrixToken) {
            StatVariables.residual().assign(((MatrixToken) expressionList.get(0)).evaluate(this.valueStore), this.valueStore);
        }
        // This call runs last because the equation reads the coefficients just assigned; its
        // returned list is not used here.
        buildRegressionTerms();
    }

    @Override // qualatra.transform.ResultTransformer
    public Result transform(ExpressionList expressionList, Result result) {
        if (!(result instanceof MatrixResult)) {
            return result;
        }
        return new RegressionResult((MatrixResult) result, this.coefficientCount);
    }

    public BaseExpr getOutput() {
        return this.output;
    }
}
