/*
 * Generic node of an expression tree. Each node holds one token of type E, an ordered list of
 * children and a link to its parent. Subclasses such as OperatorNode, ScaleNode, VariableNode and
 * MatrixNode override copy, toExpression and the kind tests that apply to them, while the base
 * answers false or Undefined to most questions and throws UnsupportedOperationException for copy
 * and render. The recursive walks here visit a node before its children and pass one
 * EvaluationConfig to all of them. The require and check methods validate a function node's
 * arguments by throwing EvalException or ArgumentSizeException before any cast is made.
 */
package qualatra.expression4;

import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.OperatorBase;
import qualatra.expr.ConstantExpr;
import qualatra.expr.ValueHolder;
import qualatra.vector.FunctionSupplier;
import qualatra.latex2.LatexEngine;
import qualatra.matrix.MatrixToken;
import qualatra.parsing.ArgumentSizeException;
import qualatra.parsing.ErrorCode;
import qualatra.parsing.EvalException;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.types.TokenType;
import qualatra.util.MessageFormat2;

import java.util.ArrayList;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A node of an expression tree holding a token and its child nodes.
 */
public class ExprNode<E extends Token> implements ExpressionNode, Comparable<ExprNode<? extends Token>> {
    /**
     * The node's token. It is final, so a rewrite replaces the node rather than its token, and its
     * type, precedence and associativity drive isEquation, isListFunction and the parenthesis
     * decisions in OperatorNode.
     */
    protected final E value;
    /**
     * Children in argument order, with index 0 as the first operand. getChildren hands out this
     * same list, so replaceNode and any caller that edits it change the tree directly.
     */
    protected final ArrayList<ExprNode<? extends Token>> children;
    /**
     * Null for a root. It is set by addChild, insertChild and setParent, and is left unchanged by
     * removeChild and by replaceNode's in-place set.
     */
    protected ExprNode<? extends Token> parent;

    public ExprNode(E token) {
        value = token;
        children = new ArrayList<>();
    }

    /**
     * A leaf VariableNode gives true, because it passes the first test and has no children left to
     * check.
     */
    public boolean matchesAllChildren(EvaluationConfig evaluationConfig) {
        // The node itself must be a variable match and not a list function, but each child may be
        // either.
        if (!isVariableMatch(evaluationConfig) || isListFunction()) return false;
        for (ExprNode<? extends Token> child : children) {
            if (!child.isVariableMatch(evaluationConfig) && !child.isListFunction()) return false;
        }
        return true;
    }

    @Override
    public boolean isIntegral() {
        return false;
    }

    public boolean matchesSelf(EvaluationConfig evaluationConfig) {
        return false;
    }

    @Override
    public boolean isTrueConstant() {
        return false;
    }

    @Override
    public ExprNode<E> copy() {
        // Subclasses that need copying must override this.
        throw new UnsupportedOperationException();
    }

    @Override
    public TriState truthValue() {
        return TriState.Undefined;
    }

    public E getTypedValue() {
        return value;
    }

    @Override
    public boolean isOperatorNode() {
        // Same test as isInfix.
        return (this instanceof OperatorNode);
    }

    @Override
    public int compareTo(ExprNode<? extends Token> o) {
        // Orders by token first, then by child count (fewer children sorts first), then child by
        // child recursively, so structurally equal subtrees compare as 0.
        if (value.compareTo(o.value) != 0) return value.compareTo(o.value);
        // For example, two nodes with equal tokens and 1 and 2 children give a negative result
        // without the children being compared.
        if (children.size() != o.children.size()) return Integer.compare(children.size(), o.children.size());
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).compareTo(o.children.get(i)) != 0) return children.get(i).compareTo(o.children.get(i));
        }
        return 0;
    }

    /**
     * A non-null result from the function replaces this whole subtree and its children are not
     * visited. Otherwise children are rewritten in place and this node is returned.
     */
    public ExprNode<?> replaceNode(Function<ExprNode<?>, ExprNode<? extends Token>> eMFunction) {
        ExprNode<? extends Token> maybe = eMFunction.apply(this);
        if (maybe != null) return maybe;
        ArrayList<ExprNode<? extends Token>> fsds = getChildren();
        for (int i = 0; i < fsds.size(); i++) {
            ExprNode<?> fsd = fsds.get(i);
            // The recursive call never returns null, because it returns either the function's
            // result or the child itself. Every slot is therefore written back, unchanged when
            // nothing matched, and the set does not update the new node's parent link.
            ExprNode<?> replacement = fsd.replaceNode(eMFunction);
            if (replacement != null) {
                fsds.set(i, (ExprNode<? extends Token>) replacement);
            }
        }
        return this;
    }

    public boolean isVector() {
        return false;
    }

    @Override
    public boolean isNumberNode() {
        return (this instanceof NumberNode);
    }

    @Override
    public String render(LatexEngine latexEngine) {
        // Subclasses that can be rendered must override this.
        throw new UnsupportedOperationException();
    }

    /**
     * Tests the given subtree, not this node, in pre-order and stops at the first node whose
     * matchesSelf is true.
     */
    public boolean containsNode(ExprNode<? extends Token> lhsSeries, EvaluationConfig multiplyConfig) {
        if (lhsSeries.matchesSelf(multiplyConfig)) return true;
        for (ExprNode<? extends Token> child : lhsSeries.getChildren()) {
            if (containsNode(child, multiplyConfig)) return true;
        }
        return false;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public ExprNode<? extends Token> getSecondArgument() {
        // Same check and result as getSecondOperand. With a single child this throws
        // EvalException, not IndexOutOfBoundsException.
        if (children.size() < 2) throw new EvalException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_2);
        return children.get(1);
    }

    @Override
    public boolean isSymbolic() {
        return false;
    }

    public boolean hasTwoChildren() {
        return children.size() == 2;
    }

    /**
     * Only detaches from this list. The removed node's parent field still points here.
     */
    public void removeChild(int i) {
        children.remove(i);
    }

    @Override
    public String toExpression(EvaluationConfig evaluationConfig) {
        // The base text is the token's own string, and subclasses build their text from their
        // children instead.
        return value.toString();
    }

    public void insertChild(int i, ExprNode<? extends Token> fsd) {
        // Shifts later children right. i must be between 0 and the child count.
        this.children.add(i, fsd);
        // As with addChild, the node is not removed from the list of any former parent.
        fsd.parent = this;
    }

    public Token getSecondValue() {
        // Unlike getSecondArgument this has no size check, so fewer than two children throws
        // IndexOutOfBoundsException.
        return children.get(1).getValue();
    }

    /**
     * Disables rationalization on all number tokens in the subtree
     */
    public void disableRecursive(ExprNode<? extends Token> fsd) {
        // Acts on the passed subtree, not on this node.
        Token t = fsd.getValue();
        if (t instanceof NumberToken) ((NumberToken) t).setRationalize(false);
        for (ExprNode<? extends Token> c : fsd.getChildren()) {
            disableRecursive(c);
        }
    }

    public boolean isValidIn(EvaluationConfig evaluationConfig) {
        return false;
    }

    public boolean isSpecial() {
        return false;
    }

    public boolean isSimpleValue() {
        return false;
    }

    public boolean isComplex() {
        return false;
    }

    /** The node's token stands for a value by itself, as a number does. */
    public boolean isImplicit() {
        return value.isImplicit();
    }

    public void addChild(ExprNode<? extends Token> fsd) {
        // Sets the parent link but leaves the child in any previous parent's list.
        children.add(fsd);
        fsd.parent = this;
    }

    public void addChildren(ArrayList<ExprNode<E>> fsd1) {
        // Appends in list order through addChild, so each node gets this node as its parent. An
        // empty list changes nothing.
        for (int i = 0; i < fsd1.size(); i++) {
            addChild(fsd1.get(i));
        }
    }

    public ExprNode<? extends Token> getSecondOperand() {
        if (children.size() < 2) throw new EvalException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_2);
        return children.get(1);
    }

    /**
     * Enables the highPrecision on all number tokens in the subtree
     */
    public void enableRecursive(ExprNode<? extends Token> fsd) {
        // Acts on the passed subtree, not on this node.
        Token t = fsd.getValue();
        if (t instanceof NumberToken) ((NumberToken) t).setHighPrecision(true);
        for (ExprNode<? extends Token> c : fsd.getChildren()) {
            enableRecursive(c);
        }
    }

    public ExprNode<? extends Token> getFirstChild() {
        if (children.isEmpty()) throw new EvalException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_1);
        return children.get(0);
    }

    public boolean isFunction() {
        // Only ScaleNode counts as a function here, and requireFunctionArgVariables relies on this
        // test before it casts to ScaleNode.
        return this instanceof ScaleNode;
    }

    public ExprNode<? extends Token> getFirstOperand() {
        return getFirstChild();
    }

    /**
     * Works on a clone, so the caller's config keeps its kept-variable names. The add result is
     * reassigned because it may be a new instance.
     */
    public EvaluationConfig getArgumentString(int i, EvaluationConfig evaluationConfig) {
        // Throws before the cast when index i is past the end or when its token is not a constant
        // value.
        requireVariableArg(i);
        // Safe to cast only after requireVariableArg has confirmed the argument holds a
        // constant-value token.
        ValueHolder var = (ValueHolder) getChildren().get(i).getValue();
        EvaluationConfig evaluationConfig1 = evaluationConfig.clone();
        evaluationConfig1 = evaluationConfig1.addKeptVariableNames(var.getVarName());
        return evaluationConfig1;
    }

    /**
     * Execute a BiConsumer function for the entire Abstract Syntax Tree. Each node is visited before its children.
     *
     * @param fsdBiConsumer The action to be performed for each node
     */
    public void forEachNode(BiConsumer<ExprNode<?>, EvaluationConfig> fsdBiConsumer, EvaluationConfig evaluationConfig) {
        // Pre-order walk, where every node receives the same config instance.
        fsdBiConsumer.accept(this, evaluationConfig);
        for (ExprNode<? extends Token> c : getChildren()) {
            c.forEachNode(fsdBiConsumer, evaluationConfig);
        }
    }

    @Override
    public TriState positivity() {
        return TriState.Undefined;
    }

    public int getChildCount() {
        return children.size();
    }

    public int getArgCount() {
        // getChildCount, getArgCount and getArgumentCount all return the same child count.
        return children.size();
    }

    public int getArgumentCount() {
        return children.size();
    }

    /** A binary operator node. */
    public boolean isInfix() {
        return this instanceof OperatorNode;
    }

    /** An equation a = b. */
    public boolean isEquation() {
        // Both tests are needed, so an OPERATOR_EQUAL token held by a node that is not an
        // OperatorNode does not count as an equation.
        return isInfix() && value.getType() == TokenType.OPERATOR_EQUAL;
    }

    public void setParent(ExprNode<? extends Token> fsd1) {
        parent = fsd1;
    }

    public final void checkArgDefined(int index) {
        // The bounds check comes first, so a missing argument gets a size error naming the count
        // needed. For example, index 2 on a node with two children reports expectedSize 3.
        if (index >= getChildren().size()) {
            throw new EvalException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_EXPECTED,
                    MessageFormat2.of("expectedSize", index + 1));
        }
        ExprNode<? extends Token> arg = getChildren().get(index);
        // An argument passes only when its token is both a constant value and hidden. Any other
        // token is rejected with an index-specific error.
        if (arg.getValue().isConstantValue() && arg.getValue().isHidden()) {
            return;
        }
        if (index == 0) {
            throw new EvalException(ErrorCode.EXPECTED_ARG_1_VARIABLE_TYPE_LIST, arg.getValue());
        } else if (index == 1) {
            throw new EvalException(ErrorCode.EXPECTED_ARG_2_VARIABLE_TYPE_LIST, arg.getValue());
        } else {
            throw new EvalException(ErrorCode.EXPECTED_ARG_VARIABLE_TYPE_LIST, arg.getValue());
        }
    }

    /**
     * Comma-joins children from firstIndex onward, for example children a, b, c with firstIndex 1
     * give "b,c". A firstIndex at or past the end gives "".
     */
    public String joinArgs(int firstIndex, EvaluationConfig evaluationConfig) {
        StringBuilder buffer = new StringBuilder();
        int len = children.size();
        for (int i = firstIndex; i < len; i++) {
            buffer.append(children.get(i).toExpression(evaluationConfig));
            // The comma is skipped only after the last child, so a single child gives its own text
            // with no separator.
            if (i != len - 1) buffer.append(",");
        }
        return buffer.toString();
    }

    @Override
    public boolean isIntegerFraction() {
        // The exactly-two-children test comes first, so the operand getters after it cannot throw.
        return hasTwoChildren() && (getValue().getType() == TokenType.OPERATOR_DIV || getValue().getType() == TokenType.OPERATOR_FRACTION) && getFirstOperand().isIntegral() && getSecondArgument().isIntegral();
    }

    public Token getFirstValue() {
        // Same as getFirstChild().getValue(), including the EvalException when there are no
        // children.
        if (this.children.isEmpty()) throw new EvalException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_1);
        return this.children.get(0).getValue();
    }

    public ArrayList<ExprNode<? extends Token>> getChildren() {
        return children;
    }

    public final void requireListArg(int index) {
        // There is no bounds check here, so an index past the end throws IndexOutOfBoundsException
        // rather than an EvalException.
        ExprNode<? extends Token> arg = getChildren().get(index);
        // Either flag alone is enough for the argument to pass.
        if (arg.getValue().isSuffixOnly()) return;
        if (arg.getValue().isInfixOnly()) return;
        throw new EvalException(ErrorCode.EXPECTED_LIST_ARG, arg.getValue());
    }

    public E getValue() {
        return value;
    }

    /**
     * The argument must be a function node that passes requireListArg, and every one of its
     * children must be a variable.
     */
    public final void requireFunctionArgVariables(int index) {
        ArrayList<ExprNode<? extends Token>> childs = getChildren();
        if (index >= childs.size()) {
            throw new EvalException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_EXPECTED,
                    MessageFormat2.of("expectedSize", index + 1));
        }
        ExprNode<? extends Token> arg = childs.get(index);
        // Tested before the cast below, so an argument that is not a ScaleNode gets
        // EXPECTED_ARG_LIST_OF_VARIABLES rather than a ClassCastException.
        if (!arg.isFunction()) {
            throw new EvalException(ErrorCode.EXPECTED_ARG_LIST_OF_VARIABLES, arg.getValue());
        }
        ScaleNode fn = (ScaleNode) arg;
        requireListArg(index);
        // Each child is checked by the function node's own requireVariableArg, so positions count
        // inside that function and errors carry its token. For example, f(x, 2), where 2 is not a
        // constant value, fails at fi 1 with EXPECTED_VARIABLE_ARG_INDEX_2.
        for (int fi = 0; fi < fn.getChildCount(); fi++) {
            fn.requireVariableArg(fi);
        }
    }

    public boolean isOperator() {
        return (this instanceof FunctionNode);
    }

    public final void requireMatrixArg(int index) {
        if (index >= getChildren().size()) {
            throw new EvalException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_EXPECTED,
                    MessageFormat2.of("expectedSize", index + 1));
        }
        ExprNode<? extends Token> arg = getChildren().get(index);
        // Only the token's class is tested here; the node's class is not looked at.
        if (!(arg.getValue() instanceof MatrixToken)) {
            throw new EvalException(ErrorCode.EXPECTED_MATRIX_ARG, arg.getValue());
        }
    }

    public int countNodes() {
        // Counts this node too, so a leaf gives 1 and a node with two leaf children gives 3.
        int count = 1;
        for (ExprNode<? extends Token> fsd : getChildren()) {
            count += fsd.countNodes();
        }
        return count;
    }

    public ExprNode<? extends Token> getParent() {
        return parent;
    }

    public boolean isComparisonNode() {
        return (this instanceof UnaryNode);
    }

    public int getValueSize() {
        // Returns the token's precedence. OperatorNode.needsParentheses reads the parent's
        // precedence through this method.
        return value.getPrecedence();
    }

    public OperatorBase getNumericValue() {
        // Throws ClassCastException when the token is not an OperatorBase.
        return (OperatorBase) this.value;
    }

    /**
     * Describes the passed node, not this one. A MatrixNode whose token is a FunctionSupplier is
     * called a vector, and any node kind not listed gives "unknown".
     */
    public final String describeNode(ExprNode<?> fsd) {
        // Node kinds are tested in this order. Constants and variables share VariableNode and are
        // told apart by their token type.
        if (fsd instanceof VariableNode) {
            if (fsd.getValue() instanceof ConstantExpr) {
                return "a constant";
            }
            return "a variable";
        } else if (fsd instanceof ScaleNode) {
            return "a function";
        } else if (fsd instanceof OperatorNode || fsd instanceof UnaryNode || fsd instanceof FunctionNode) {
            return "an operator";
        } else if (fsd instanceof NumberNode) {
            return "a number";
        } else if (fsd instanceof MatrixNode) {
            if (fsd.getValue() instanceof FunctionSupplier) {
                return "a vector";
            }
            return "a matrix";
        }
        return "unknown";
    }

    public boolean isVariableMatch(EvaluationConfig higherExponentConfig) {
        return false;
    }

    @Override
    public boolean isNegativeConstant() {
        return false;
    }

    @Override
    public TriState isDefinite() {
        // Never yields False. Anything not proven True by truth value or positivity is Undefined.
        if (truthValue() == TriState.True) return TriState.True;
        if (positivity() == TriState.True) return TriState.True;
        return TriState.Undefined;
    }

    public ExprNode<? extends Token> getRoot() {
        ExprNode<? extends Token> curr = this;
        // Follows parent links until one is null, so a parent cycle would never end.
        while (curr.getParent() != null) {
            curr = curr.getParent();
        }
        return curr;
    }

    /**
     * Indices are 0-based while the error codes count from 1, so index 0 gives
     * EXPECTED_VARIABLE_ARG_INDEX_1 and index 4 gives NO_VARIABLE_FOUND.
     */
    public final void requireVariableArg(int index) {
        if (index >= getChildren().size()) {
            throw new EvalException(ErrorCode.ARGUMENT_SIZE_LESS_THAN_EXPECTED,
                    MessageFormat2.of("expectedSize", index + 1));
        }
        ExprNode<? extends Token> arg = getChildren().get(index);
        // Indices 0 to 3 get their own error codes and higher indices fall back to
        // NO_VARIABLE_FOUND. The error carries this node's token, not the argument's.
        if (!arg.getValue().isConstantValue()) {
            if (index == 0) {
                throw new EvalException(ErrorCode.EXPECTED_VARIABLE_ARG_INDEX_1, getValue());
            } else if (index == 1) {
                throw new EvalException(ErrorCode.EXPECTED_VARIABLE_ARG_INDEX_2, getValue());
            } else if (index == 2) {
                throw new EvalException(ErrorCode.EXPECTED_VARIABLE_ARG_INDEX_3, getValue());
            } else if (index == 3) {
                throw new EvalException(ErrorCode.EXPECTED_VARIABLE_ARG_INDEX_4, getValue());
            } else {
                throw new EvalException(ErrorCode.NO_VARIABLE_FOUND, getValue());
            }
        }
    }

    public boolean isListFunction() {
        // True only when the token type is FUN_LIST. Both allChildrenSatisfy and
        // matchesAllChildren branch on this.
        return value.getType() == TokenType.FUN_LIST;
    }

    public String toStringWith(EvaluationConfig evaluationConfig) {
        // Gives all children comma-joined, with no function name or brackets around them.
        return joinArgs(0, evaluationConfig);
    }

    public final void requireArgCount(int size) {
        int argCount = this.children.size();
        // Only an exact count passes. The ArgumentSizeException receives the token, the expected
        // count and the actual count.
        if (argCount != size)
            throw new ArgumentSizeException(value, size, argCount);
    }

    public final void requireArgCountOneOf(int... sizes) {
        int argCount = this.children.size();
        for (int size : sizes) {
            // Returns at the first allowed size that matches. For example, requireArgCountOneOf(1,
            // 2) on three children falls through and reports expected 1, actual 3.
            if (argCount == size)
                return;
        }
        // The error reports only the first allowed size as expected. Called with no sizes,
        // sizes[0] throws ArrayIndexOutOfBoundsException.
        throw new ArgumentSizeException(value, sizes[0], argCount);
    }

    public boolean allChildrenSatisfy(Predicate<ExprNode<? extends Token>> argTest, EvaluationConfig evaluationConfig) {
        // Non-list nodes give false even when every child passes. A list function with no children
        // gives true.
        if (!isListFunction()) return false;
        for (ExprNode<? extends Token> child : children) {
            if (!argTest.test(child)) return false;
        }
        return true;
    }

    public void requireVariable() {
        // Checks this node's own token, unlike requireVariableArg, which checks a child.
        if (!getValue().isConstantValue()) throw new EvalException(ErrorCode.NO_VARIABLE_FOUND, getValue());
    }

    public boolean anyNodeMatches(BiPredicate<ExprNode<?>, EvaluationConfig> fsdPredicate, EvaluationConfig evaluationConfig) {
        // A pre-order search that stops at the first node the predicate accepts, so later subtrees
        // are not tested. Every node receives the same config.
        if (fsdPredicate.test(this, evaluationConfig)) return true;
        for (ExprNode<? extends Token> child : getChildren()) {
            if (child.anyNodeMatches(fsdPredicate, evaluationConfig)) return true;
        }
        return false;
    }
}
