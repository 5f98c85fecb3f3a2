/*
 * The contract that ExprNode and its subclasses implement. The TriState answers let callers tell
 * "unknown" from false, and ExprNode supplies defaults that each node kind overrides where it
 * knows more.
 */
package qualatra.expression4;

import qualatra.calc.EvaluationConfig;
import qualatra.latex2.LatexEngine;

/**
 * What every node of an expression tree answers about itself: its kind, its sign and truth value
 * when known, its evaluator text and its LaTeX form.
 */
public interface ExpressionNode {
    boolean isIntegral();

    boolean isTrueConstant();

    ExpressionNode copy();

    TriState truthValue();

    boolean isOperatorNode();

    boolean isNumberNode();

    String render(LatexEngine latexEngine);

    boolean isSymbolic();

    String toExpression(EvaluationConfig evaluationConfig);

    TriState positivity();

    boolean isIntegerFraction();

    boolean isNegativeConstant();

    TriState isDefinite();
}
