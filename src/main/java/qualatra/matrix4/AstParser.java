/*
 * Rebuilds calculator token lists by way of an expression tree. parse passes the tokens to
 * Codec.prepare, reorders them to postfix with RpnConverter and folds them into ExprNode objects
 * in buildTree. convertNode walks such a tree recursively, choosing a converter by node kind and,
 * for function nodes, by token type or case-insensitive function text, and writes each subtree
 * back out with the brackets, separators and parentheses it needs. convertExpression joins both
 * halves while keeping pseudo tokens and trailing marker tokens. replaceAns and replaceMatching
 * splice variable values, in parentheses, into a token list. Opening brackets collect their
 * partner tokens through addDependencies as the output is built.
 */
package qualatra.matrix4;

import qualatra.atoms.EmptyToken;
import qualatra.atoms.LogAtom;
import qualatra.atoms.ParametricAtom;
import qualatra.atoms.SubSupAtom;
import qualatra.atoms.VariableAtom;
import qualatra.vector.FunctionSupplier;
import qualatra.ast.Codec;
import qualatra.ast.ExprBuilder;
import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.InfixOperator;
import qualatra.calc.operator.OperatorBase;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calc.operator.PostfixOperator;
import qualatra.calc.operator.PrefixOperator;
import qualatra.error.ValidationException;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.expr.StoreRepository;
import qualatra.expr.VariableExpr;
import qualatra.expression4.ExprNode;
import qualatra.expression4.FunctionNode;
import qualatra.expression4.LiteralNode;
import qualatra.expression4.MatrixNode;
import qualatra.expression4.NumberNode;
import qualatra.expression4.OperatorNode;
import qualatra.expression4.ScaleNode;
import qualatra.expression4.UnaryNode;
import qualatra.expression4.VariableNode;
import qualatra.functions4.CalcPiecewiseFunction;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.parsing.ErrorCode;
import qualatra.parsing.EvalException;
import qualatra.rpn.RpnConverter;
import qualatra.token.NumberToken;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.token2.TokenMarker;
import qualatra.util2.Logger2;
import qualatra.types.Associativity;
import qualatra.types.TokenType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.function.Predicate;

/**
 * The static methods work on whole token lists. The private converters hold no state: they take a
 * node and usually an output list, append their tokens to it and return it. The surd converters
 * and the matrix paths build and return new lists instead, so callers must always use the returned
 * list.
 */
public class AstParser {

    /**
     * Log tag passed to Logger2.
     */
    private static final String TAG = "AstParser";

    /**
     * Parses without an evaluation config and without pseudo tokens. The converters call this to
     * turn token sub-lists carried by atoms, and their own re-emitted output, back into trees.
     */
    public static ExprNode<? extends Token> parse(ExpressionList tokens) {
        return parseInternal(tokens, null, false);
    }

    /**
     * Same as the one-argument form, but the config is passed on to Codec.prepare.
     */
    public static ExprNode<? extends Token> parse(ExpressionList tokens, EvaluationConfig evaluationConfig) {
        return parseInternal(tokens, evaluationConfig, false);
    }

    /**
     * The stages must run in this order: Codec.prepare first, then RpnConverter turns the prepared
     * infix list into postfix, the only order buildTree can consume. keepPseudoTokens is true only
     * when called from convertExpression.
     */
    private static ExprNode<? extends Token> parseInternal(ExpressionList tokens, EvaluationConfig evaluationConfig, boolean keepPseudoTokens) {
        ExpressionList prepare = Codec.prepare(tokens, evaluationConfig, keepPseudoTokens);
        return buildTree(new RpnConverter().convert(prepare));
    }


    private ExpressionList convertSqrt(ExpressionList expressionList, ExprNode exprNode, Token currentToken) {
        exprNode.requireArgCount(1);
        // The single converted argument goes through buildWrapped and is appended to the caller's
        // list.
        expressionList.addAll(ExprBuilder.buildWrapped(convertNode((ExprNode) exprNode.getChildren().get(0))));
        return expressionList;
    }

    /**
     * Two-argument surd: buildPair receives the second argument's tokens first and the first
     * operand's tokens second, the reverse of convertIndexedSurd. The passed list is ignored and
     * the new list from buildPair is returned.
     */
    private ExpressionList convertSurd(ExprNode exprNode, ExpressionList expressionList) {
        exprNode.requireArgCount(2);
        return ExprBuilder.buildPair(convertNode(exprNode.getSecondArgument()), convertNode(exprNode.getFirstOperand()));
    }

    /**
     * Reached from the default branch of convertFunction when the function text is Integrate.
     * Integrate(f, {x, a, b}) and Integrate(f, x, a, b) both become a four-argument call of
     * dIntegrateFunction. Integrate(f, x) with a bare variable goes to undefinedIntegrateFunction.
     * Every other shape falls through to convertGeneric as an ordinary call.
     */
    private ExpressionList convertIntegrate(ExprNode exprNode, ParameterizedFunction parameterizedFunction, ExpressionList expressionList) {
        if (parameterizedFunction.expressionText().equalsIgnoreCase("Integrate")) {
            if (exprNode.getArgumentCount() == 2) {
                ExprNode firstChild = exprNode.getFirstChild();
                ExprNode secondChild = exprNode.getSecondOperand();
                // Only a three-element list in second place is unpacked; its elements become
                // arguments two to four, in list order.
                if (secondChild.isListFunction() && secondChild.getArgumentCount() == 3) {
                    ExprNode func = (ExprNode) secondChild.getChildren().get(0);
                    ExprNode func2 = (ExprNode) secondChild.getChildren().get(1);
                    ExprNode func3 = (ExprNode) secondChild.getChildren().get(2);
                    expressionList.addAll(ExprBuilder.buildCall4(FunctionFactory.dIntegrateFunction(), convertNode(firstChild), convertNode(func), convertNode(func2), convertNode(func3)));
                    return expressionList;
                } else if (secondChild instanceof VariableNode) {
                    expressionList.addAll(ExprBuilder.buildCall2(FunctionFactory.undefinedIntegrateFunction(), convertNode(firstChild), convertNode(secondChild)));
                    return expressionList;
                }
            }
            // The four-argument form is passed through in order with no check on argument shapes,
            // unlike Sum and Product, which refuse list arguments in third and fourth place.
            if (exprNode.getArgumentCount() == 4) {
                ExprNode firstChild2 = exprNode.getFirstChild();
                ExprNode func4 = (ExprNode) exprNode.getChildren().get(1);
                ExprNode func5 = (ExprNode) exprNode.getChildren().get(2);
                ExprNode func6 = (ExprNode) exprNode.getChildren().get(3);
                expressionList.addAll(ExprBuilder.buildCall4(FunctionFactory.dIntegrateFunction(), convertNode(firstChild2), convertNode(func4), convertNode(func5), convertNode(func6)));
                return expressionList;
            }
        }
        return convertGeneric(exprNode, parameterizedFunction, expressionList);
    }

    /**
     * Same shapes as convertSum, mapped to dProductFunction. Product(f, {i, 1, n}) is flattened to
     * four arguments, and Product(f, i, 1, n) is kept when its last two arguments are not lists.
     * Anything else becomes a generic call.
     */
    private ExpressionList convertProduct(ExprNode exprNode, ParameterizedFunction parameterizedFunction, ExpressionList expressionList) {
        if (parameterizedFunction.expressionText().equalsIgnoreCase("Product")) {
            if (exprNode.getArgumentCount() == 2) {
                ExprNode firstChild = exprNode.getFirstChild();
                ExprNode secondChild = exprNode.getSecondOperand();
                if (secondChild.isListFunction() && secondChild.getArgumentCount() == 3) {
                    ExprNode func = (ExprNode) secondChild.getChildren().get(0);
                    ExprNode func2 = (ExprNode) secondChild.getChildren().get(1);
                    ExprNode func3 = (ExprNode) secondChild.getChildren().get(2);
                    expressionList.addAll(ExprBuilder.buildCall4(FunctionFactory.dProductFunction(), convertNode(firstChild), convertNode(func), convertNode(func2), convertNode(func3)));
                    return expressionList;
                }
            }
            if (exprNode.getArgumentCount() == 4) {
                ExprNode firstChild2 = exprNode.getFirstChild();
                ExprNode secondChild2 = exprNode.getSecondOperand();
                ExprNode func4 = (ExprNode) exprNode.getChildren().get(2);
                ExprNode func5 = (ExprNode) exprNode.getChildren().get(3);
                // A list in either of the last two positions leaves the node to convertGeneric.
                if (!func4.isListFunction() && !func5.isListFunction()) {
                    expressionList.addAll(ExprBuilder.buildCall4(FunctionFactory.dProductFunction(), convertNode(firstChild2), convertNode(secondChild2), convertNode(func4), convertNode(func5)));
                    return expressionList;
                }
            }
        }
        return convertGeneric(exprNode, parameterizedFunction, expressionList);
    }

    /**
     * Rewrites Sum into a four-argument call of dSumFunction. For Sum(f, {i, 1, n}) the list's
     * three elements are spliced in after f, giving the same arguments as Sum(f, i, 1, n). The
     * four-argument form is accepted only when its third and fourth arguments are not lists.
     * Anything else, such as Sum(f, i) or a two-element range list, becomes a generic call.
     */
    private ExpressionList convertSum(ExprNode exprNode, ParameterizedFunction parameterizedFunction, ExpressionList expressionList) {
        if (parameterizedFunction.expressionText().equalsIgnoreCase("Sum")) {
            if (exprNode.getArgumentCount() == 2) {
                ExprNode firstChild = exprNode.getFirstChild();
                ExprNode secondChild = exprNode.getSecondOperand();
                // The list must have exactly three elements; a two-element list skips this branch.
                if (secondChild.isListFunction() && secondChild.getArgumentCount() == 3) {
                    ExprNode func = (ExprNode) secondChild.getChildren().get(0);
                    ExprNode func2 = (ExprNode) secondChild.getChildren().get(1);
                    ExprNode func3 = (ExprNode) secondChild.getChildren().get(2);
                    expressionList.addAll(ExprBuilder.buildCall4(FunctionFactory.dSumFunction(), convertNode(firstChild), convertNode(func), convertNode(func2), convertNode(func3)));
                    return expressionList;
                }
            }
            if (exprNode.getArgumentCount() == 4) {
                ExprNode firstChild2 = exprNode.getFirstChild();
                ExprNode secondChild2 = exprNode.getSecondOperand();
                ExprNode func4 = (ExprNode) exprNode.getChildren().get(2);
                ExprNode func5 = (ExprNode) exprNode.getChildren().get(3);
                // A list in either bound position keeps the generic call rather than the flattened
                // one.
                if (!func4.isListFunction() && !func5.isListFunction()) {
                    expressionList.addAll(ExprBuilder.buildCall4(FunctionFactory.dSumFunction(), convertNode(firstChild2), convertNode(secondChild2), convertNode(func4), convertNode(func5)));
                    return expressionList;
                }
            }
        }
        return convertGeneric(exprNode, parameterizedFunction, expressionList);
    }

    /**
     * Indefinite-integral token type. With four children the node is handled like a defined
     * integral by convertBigOperator, using dIntegrateFunction. Otherwise two arguments are
     * expected and are written as a two-argument call of the node's own function.
     */
    private ExpressionList convertUndefinedIntegrate(ExprNode exprNode, ParameterizedFunction currentFunction, ExpressionList expressionList) {
        if (exprNode.getChildCount() == 4) {
            return convertBigOperator(exprNode, FunctionFactory.dIntegrateFunction(), expressionList);
        }
        exprNode.requireArgCount(2);
        ArrayList children = exprNode.getChildren();
        expressionList.addAll(ExprBuilder.buildCall2(currentFunction, convertNode((ExprNode) children.get(0)), convertNode((ExprNode) children.get(1))));
        return expressionList;
    }

    /**
     * Absolute value takes one argument and is written as a one-argument call of the node's
     * function.
     */
    private ExpressionList convertAbs(ExprNode exprNode, ParameterizedFunction currentFunction, ExpressionList expressionList) {
        exprNode.requireArgCount(1);
        expressionList.addAll(ExprBuilder.buildCall1(currentFunction, convertNode((ExprNode) exprNode.getChildren().get(0))));
        return expressionList;
    }

    /**
     * Writes each child of current as one row between a term-open and a term-close token, with a
     * term separator between neighbouring rows, and registers each of those tokens on the
     * enclosing bracket. Three rows give open, row, close, separator, open, row, close, separator,
     * open, row, close, so eight tokens become dependencies; the row contents themselves do not.
     */
    private void appendMatrixRows(ExprNode current, ExpressionList result, Bracket currentBracket) {
        int childCount = current.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ExprNode exprNode = (ExprNode) current.getChildren().get(i);
            Token[] tokenArr = new Token[1];
            Token token = BracketFactory.createDefaultTermOpen();
            tokenArr[0] = token;
            result.add(token);
            currentBracket.addDependencies(tokenArr);
            result.addAll(convertNode(exprNode));
            Token[] tokenArr2 = new Token[1];
            Token token2 = BracketFactory.createTermClose();
            tokenArr2[0] = token2;
            result.add(token2);
            currentBracket.addDependencies(tokenArr2);
            // No separator follows the last row.
            if (i != childCount - 1) {
                Token[] tokenArr3 = new Token[1];
                Token token3 = TokenFactory.termSeparatorToken();
                tokenArr3[0] = token3;
                result.add(token3);
                currentBracket.addDependencies(tokenArr3);
            }
        }
    }

    /**
     * Converts the function node directly, or raises it to the given exponent tokens when present.
     */
    private ExpressionList convertApplication(ScaleNode scaleNode, ExpressionList expressionList, ExpressionList expressionList2, ExprNode exprNode) {
        // Without exponent tokens, the scale node is dispatched like any function node, using its
        // own token type.
        if (expressionList == null) {
            return convertFunction(scaleNode, scaleNode.getValue(), scaleNode.getValue().getType(), expressionList2);
        }
        // With a tail, a power node is built with scaleNode as base and the parsed tail as
        // exponent. The power node takes the original node's parent.
        ExprNode<InfixOperator> exprNode2 = new OperatorNode(OperatorFactory2.createPower());
        exprNode2.setParent(exprNode.getParent());
        exprNode2.addChild(scaleNode);
        exprNode2.addChild(parse(expressionList));
        // The return value of convertBinary is not kept. Its power branch appends to
        // expressionList2 and returns that same list, so expressionList2 already holds the output.
        convertBinary(exprNode2, exprNode2.getValue(), exprNode2.getValue().getType(), expressionList2);
        return expressionList2;
    }

    /**
     * Writes an infix node. Division and fraction go to buildFraction with both operands
     * unbracketed, and power goes to convertPower. For any other operator, each operand's
     * getValueSize() is compared with the operator's precedence. A left operand is bracketed only
     * when it is lower. A right operand is also bracketed when it is equal and the operator is
     * left-associative. So, for a left-associative operator of precedence 4, a right child of size
     * 4 is written in parentheses, while a left child of size 4 is written bare.
     */
    private ExpressionList convertBinary(ExprNode current, OperatorBase operator, TokenType currentType, ExpressionList result) {
        ExprNode child = (ExprNode) current.getChildren().get(0);
        ExprNode child2 = (ExprNode) current.getChildren().get(1);
        int precedence = operator.getPrecedence();
        if (currentType == TokenType.OPERATOR_DIV || currentType == TokenType.OPERATOR_FRACTION) {
            result.addAll(ExprBuilder.buildFraction(convertNode(child), convertNode(child2)));
        } else if (currentType == TokenType.OPERATOR_POWER) {
            result = convertPower(current, operator, currentType, result);
        } else {
            // Function calls carry their own brackets, so they never get extra parentheses on
            // either side.
            if (child.getValue() instanceof ParameterizedFunction) {
                result.addAll(convertNode(child));
            } else if (child.getValueSize() >= precedence) {
                result.addAll(convertNode(child));
            } else {
                result.add(BracketFactory.createParenthesesOpen());
                result.addAll(convertNode(child));
                result.add(BracketFactory.createParenthesesClose());
            }
            result.add(operator);
            if (child2.getValue() instanceof ParameterizedFunction) {
                result.addAll(convertNode(child2));
            } else if (child2.getValueSize() < precedence || (operator.getAssociative() == Associativity.LEFT_ASSOCIATIVE && child2.getValueSize() == operator.getPrecedence())) {
                result.add(BracketFactory.createParenthesesOpen());
                result.addAll(convertNode(child2));
                result.add(BracketFactory.createParenthesesClose());
            } else if (operator.getType() == TokenType.OPERATOR_INFIX_D) {
                result.add(BracketFactory.createParenthesesOpen());
                result.addAll(convertNode(child2));
                result.add(BracketFactory.createParenthesesClose());
            } else {
                result.addAll(convertNode(child2));
            }
        }
        return result;
    }

    /**
     * Variable leaves emit their stored token unchanged.
     */
    private ExpressionList appendLeaf(VariableNode variableNode, ExpressionList expressionList) {
        expressionList.add(variableNode.getValue());
        return expressionList;
    }

    /**
     * Writes base^(numerator/denominator) as a pair built by buildPair. The first part is the
     * converted denominator. The second part is the base followed by buildWithToken applied to the
     * power token and the numerator. When the numerator is a vector, the numerator tokens are not
     * written, and if the denominator also reports isSpecial, the base alone goes to buildWrapped
     * instead of buildPair.
     */
    private ExpressionList convertPowerFraction(ExpressionList expressionList, Token token, ExprNode firstOperand, ExprNode secondArgument) {
        ExpressionList expressionList2;
        int precedence = firstOperand.getValue().getPrecedence();
        int precedence2 = token.getPrecedence();
        TokenType type = firstOperand.getValue().getType();
        ExprNode exprNode = (ExprNode) secondArgument.getChildren().get(0);
        ExprNode exprNode2 = (ExprNode) secondArgument.getChildren().get(1);
        ExpressionList expressionList3 = new ExpressionList();
        if (exprNode.isVector()) {
            expressionList3.addAll(convertNode(firstOperand));
            if (exprNode2.isSpecial()) {
                expressionList3 = ExprBuilder.buildWrapped(expressionList3);
                expressionList.addAll(expressionList3);
                return expressionList;
            }
        } else {
            // The base is bracketed only when it is an operator token that binds looser than the
            // power token, or another power of equal precedence. So (a^b)^(m/n) keeps its
            // brackets, while numbers, variables and function calls never get them here.
            if ((firstOperand.getValue() instanceof OperatorBase && precedence < precedence2) || (firstOperand.getValue() instanceof OperatorBase && precedence2 == precedence && type == TokenType.OPERATOR_POWER)) {
                expressionList3.add(BracketFactory.createParenthesesOpen());
                expressionList3.addAll(convertNode(firstOperand));
                expressionList3.add(BracketFactory.createParenthesesClose());
            } else {
                expressionList3.addAll(convertNode(firstOperand));
            }
        }
        if (!exprNode.isVector()) {
            expressionList3.addAll(ExprBuilder.buildWithToken(token, convertNode(exprNode)));
        }
        // The denominator goes first into buildPair, in the same order convertSurd produces.
        expressionList2 = ExprBuilder.buildPair(convertNode(exprNode2), expressionList3);
        expressionList.addAll(expressionList2);
        return expressionList;
    }

    /**
     * Builds the expression tree from a token list in postfix order.
     */
    private static ExprNode<? extends Token> buildTree(ExpressionList expressionList) {
        // Holds finished subtrees. For well-formed postfix input exactly one tree remains at the
        // end.
        Stack stack = new Stack();
        Iterator it = expressionList.iterator();
        while (it.hasNext()) {
            Token nextToken = (Token) it.next();
            ExprNode exprNode;
            if (nextToken instanceof BaseExpr) {
                exprNode = new VariableNode((BaseExpr) nextToken);
            } else if (nextToken instanceof NumberToken) {
                exprNode = new NumberNode((NumberToken) nextToken);
            } else if (nextToken instanceof MatrixToken) {
                exprNode = new MatrixNode((MatrixToken) nextToken);
            } else if (nextToken instanceof StringToken) {
                exprNode = new LiteralNode((StringToken) nextToken);
            } else if (nextToken instanceof PrefixOperator) {
                exprNode = new UnaryNode((PrefixOperator) nextToken);
                // Prefix and postfix operators take the most recent subtree as their only operand.
                // java.util.Stack.pop throws EmptyStackException when none is left.
                exprNode.addChild((ExprNode) stack.pop());
            } else if (nextToken instanceof PostfixOperator) {
                exprNode = new FunctionNode((PostfixOperator) nextToken);
                exprNode.addChild((ExprNode) stack.pop());
            } else if (nextToken instanceof InfixOperator) {
                ExprNode exprNode4 = new OperatorNode((InfixOperator) nextToken);
                // The right operand is on top, so it is popped first and attached second. For a b
                // and an infix token, the node's children are a then b.
                ExprNode exprNode5 = (ExprNode) stack.pop();
                exprNode4.addChild((ExprNode) stack.pop());
                exprNode4.addChild(exprNode5);
                exprNode = exprNode4;
            } else if (nextToken instanceof ParameterizedFunction) {
                ParameterizedFunction parameterizedFunction = (ParameterizedFunction) nextToken;
                exprNode = new ScaleNode(parameterizedFunction);
                // Function arguments are popped last-first and each is inserted at index 0, which
                // restores their order. For a b c followed by a three-parameter function, the
                // children grow [c], [b, c], [a, b, c].
                for (int paramsCount = parameterizedFunction.getParamsCount(); paramsCount > 0; paramsCount--) {
                    exprNode.insertChild(0, (ExprNode) stack.pop());
                }
            } else {
                // A token of any other kind stops the build; the message carries its class and the
                // whole list.
                throw new ValidationException(nextToken.getClass() + " " + nextToken + ", expression = " + expressionList);
            }
            stack.push(exprNode);
        }
        // A single remaining node is the root of the tree.
        if (stack.size() == 1) {
            return (ExprNode) stack.pop();
        }
        // Leftover subtrees mean the list held more operands than its operators consumed. Their
        // root tokens are reported in stack order. An empty list also ends here, with an empty
        // array.
        Token[] tokenArr = new Token[stack.size()];
        for (int i = 0; i < stack.size(); i++) {
            tokenArr[i] = ((ExprNode) stack.get(i)).getValue();
        }
        throw new EvalException(ErrorCode.PARSER_STACK_NOT_EMPTY, tokenArr);
    }


    /**
     * Fallback for any function: every child is converted in order, and the resulting argument
     * lists go to buildCallList with the node's function.
     */
    private ExpressionList convertGeneric(ExprNode exprNode, ParameterizedFunction parameterizedFunction, ExpressionList expressionList) {
        ArrayList children = exprNode.getChildren();
        List<ExpressionList> arrayList = new ArrayList<>(children.size());
        Iterator it = children.iterator();
        while (it.hasNext()) {
            arrayList.add(convertNode((ExprNode) it.next()));
        }
        expressionList.addAll(ExprBuilder.buildCallList(parameterizedFunction, arrayList));
        return expressionList;
    }

    /**
     * Derivative with two arguments, written by buildDerivative in child order.
     */
    private ExpressionList convertDerivative(ExprNode exprNode, ParameterizedFunction parameterizedFunction, ExpressionList expressionList) {
        exprNode.requireArgCount(2);
        ArrayList children = exprNode.getChildren();
        expressionList.addAll(ExprBuilder.buildDerivative(parameterizedFunction, convertNode((ExprNode) children.get(0)), convertNode((ExprNode) children.get(1))));
        return expressionList;
    }

    /**
     * Chooses a writer for a function node. Most cases are chosen by token type. FUN_LN with two
     * children is rewritten as a logN call. Matrix, vector and piecewise-condition functions are
     * written as rows inside integral-style brackets. Any type without its own case is matched by
     * function text against Limit, Sum, Product and Integrate, ignoring case, before falling back
     * to an ordinary call.
     */
    private ExpressionList convertFunction(ExprNode current, ParameterizedFunction func, TokenType currentType, ExpressionList result) {
        switch (currentType) {
            case FUN_SQRT:
                return convertSqrt(result, current, func);
            case FUN_NUMERIC_DERIVATIVE:
                return convertNumericDerivative(current, func, result);
            case FUN_SUM:
            case FUN_PRODUCT:
            case FUN_DEFINED_INTEGRATE:
                return convertBigOperator(current, func, result);
            case FUN_ABS:
                return convertAbs(current, func, result);
            case FUN_LIMIT:
            case FUN_LIM_FROM_BELOW:
            case FUN_LIM_FROM_ABOVE:
                return convertLimit(current, func, result);
            case FUN_UNDEFINED_INTEGRATE:
                return convertUndefinedIntegrate(current, func, result);
            case FUN_DERIVATIVE:
                return convertDerivative(current, func, result);
            case FUN_LOG_N:
                return convertLog(current, func, result);
            case FUN_LN:
                // ln with two arguments is written through convertLog with logNFunction in place
                // of the node's own function.
                if (current.getChildCount() == 2) {
                    return convertLog(current, FunctionFactory.logNFunction(), result);
                }
                return convertGeneric(current, func, result);
            case FUN_I_SURD:
                return convertIndexedSurd(current, result);
            case FUNC_SURD:
                return convertSurd(current, result);
            case FUN_LIST:
                return convertList(current, result);
            case FUN_MATRIX:
            case FUN_VECTOR:
                // Order matters: the function token, the opening bracket, the rows, then the
                // close. The open bracket learns its rows' tokens during appendMatrixRows, and
                // learns the function and the close afterwards.
                result.add(func);
                Bracket integralOpen = BracketFactory.createIntegralOpen();
                result.add(integralOpen);
                appendMatrixRows(current, result, integralOpen);
                Bracket integralClose = BracketFactory.createIntegralClose();
                result.add(integralClose);
                integralOpen.addDependencies(func, integralClose);
                return result;
            case FUNC_CALC_PIECEWISE:
                // This type must carry a CalcPiecewiseFunction, whose condition size is set here
                // before it is emitted.
                if (!(func instanceof CalcPiecewiseFunction)) {
                    throw new EvalException(ErrorCode.EXPECTED_PIECEWISE_FUNCTION, func);
                } else if (current.getChildCount() % 2 == 0) {
                    int childCount = current.getChildCount() / 2;
                    ((CalcPiecewiseFunction) func).setConditionSize(childCount);
                    result.add(func);
                    Bracket integralOpen2 = BracketFactory.createIntegralOpen();
                    result.add(integralOpen2);
                    appendMatrixRows(current, result, integralOpen2);
                    Bracket integralClose2 = BracketFactory.createIntegralClose();
                    result.add(integralClose2);
                    integralOpen2.addDependencies(func, integralClose2);
                    return result;
                } else {
                    throw new EvalException(ErrorCode.ARGUMENT_SIZE_NOT_EVEN);
                }
            case FUN_MIXED_FRACTION:
            case FUNC_CONDITIONAL_EXPRESSION:
            case FUNC_C:
                result.add(func);
                // These types use the createIntegralOpenOf(true) variant. They register the
                // function before the rows and the close after them, whereas the matrix case adds
                // both after the rows.
                Bracket integralOpenOf = BracketFactory.createIntegralOpenOf(true);
                result.add(integralOpenOf);
                integralOpenOf.addDependencies(func);
                appendMatrixRows(current, result, integralOpenOf);
                Bracket integralCloseOf = BracketFactory.createIntegralCloseOf(true);
                result.add(integralCloseOf);
                integralOpenOf.addDependencies(integralCloseOf);
                return result;
            case FUNC_PIECEWISE:
                return convertPiecewise(current, func, result);
            default:
                // Fallbacks by function text, used when the token type has no case above.
                if (func.expressionText().equalsIgnoreCase("Limit")) {
                    return convertLimit(current, func, result);
                }
                if (func.expressionText().equalsIgnoreCase("Sum")) {
                    return convertSum(current, func, result);
                }
                if (func.expressionText().equalsIgnoreCase("Product")) {
                    return convertProduct(current, func, result);
                }
                if (func.expressionText().equalsIgnoreCase("Integrate")) {
                    return convertIntegrate(current, func, result);
                }
                return convertGeneric(current, func, result);
        }
    }

    /**
     * Indexed surd: buildPair receives the first operand, then the second argument, the opposite
     * order from convertSurd. The passed list is ignored and the new pair list is returned.
     */
    private ExpressionList convertIndexedSurd(ExprNode exprNode, ExpressionList expressionList) {
        exprNode.requireArgCount(2);
        return ExprBuilder.buildPair(convertNode(exprNode.getFirstOperand()), convertNode(exprNode.getSecondArgument()));
    }

    /**
     * Handles limits in two groups. A function whose text is Limit accepts Limit(f, x = a),
     * Limit(f, x = a, Direction = d) and Limit(f, x, a); other shapes become a generic call. A
     * limit-type function with any other text needs three arguments, or two where the second is a
     * rule a -> b that is split into its sides; anything else ends in ARGUMENT_SIZE_2_3.
     */
    private ExpressionList convertLimit(ExprNode exprNode, ParameterizedFunction parameterizedFunction, ExpressionList expressionList) {
        ArrayList children = exprNode.getChildren();
        if (parameterizedFunction.expressionText().equalsIgnoreCase("Limit")) {
            if (children.size() == 2) {
                ExprNode func = (ExprNode) children.get(0);
                ExprNode func2 = (ExprNode) children.get(1);
                // An equation as second argument is split into its left and right sides, which
                // become the last two arguments of dLimitFunction.
                if (func2.isEquation()) {
                    expressionList.addAll(ExprBuilder.buildLimit(FunctionFactory.dLimitFunction(),
                            convertNode(func),
                            convertNode(func2.getFirstChild()),
                            convertNode(func2.getSecondOperand())));
                    return expressionList;
                }
            }
            if (children.size() == 3) {
                ExprNode func3 = (ExprNode) children.get(0);
                ExprNode func4 = (ExprNode) children.get(1);
                ExprNode func5 = (ExprNode) children.get(2);
                if (func4.isEquation() && func5.isEquation()) {
                    ExprNode firstChild = func5.getFirstChild();
                    ExprNode secondOperand = func5.getSecondOperand();
                    // The left side of the second equation must be a variable named Direction,
                    // compared ignoring case. Any other left side falls to the non-equation check
                    // below, which fails because both arguments are equations, and then to the
                    // generic call.
                    if ((firstChild.getValue() instanceof VariableExpr) && ((VariableExpr) firstChild.getValue()).getVarName().equalsIgnoreCase("Direction")) {
                        ExprNode func6 = func4.getFirstChild();
                        ExprNode func7 = func4.getSecondOperand();
                        // A right side whose truthValue is true selects limFromAboveFunction.
                        // Otherwise, one whose positivity is true selects limFromBelowFunction. If
                        // neither holds, the limit stays a generic call.
                        if (secondOperand.truthValue().isTrue()) {
                            parameterizedFunction = FunctionFactory.limFromAboveFunction();
                        } else if (secondOperand.positivity().isTrue()) {
                            parameterizedFunction = FunctionFactory.limFromBelowFunction();
                        } else {
                            return convertGeneric(exprNode, parameterizedFunction, expressionList);
                        }
                        expressionList.addAll(ExprBuilder.buildLimit(parameterizedFunction,
                                convertNode(func3),
                                convertNode(func6),
                                convertNode(func7)));
                        return expressionList;
                    }
                }
                // Three arguments that are not equations are passed in order to dLimitFunction.
                if (!func4.isEquation() && !func5.isEquation()) {
                    parameterizedFunction = FunctionFactory.dLimitFunction();
                    expressionList.addAll(ExprBuilder.buildLimit(parameterizedFunction,
                            convertNode(func3),
                            convertNode(func4),
                            convertNode(func5)));
                    return expressionList;
                }
            }
            return convertGeneric(exprNode, parameterizedFunction, expressionList);
        }
        // Limit types with other function text: three arguments are passed through in order.
        if (exprNode.getChildCount() == 3) {
            ExpressionList convertNode = convertNode((ExprNode) children.get(0));
            ExpressionList convertNode2 = convertNode((ExprNode) children.get(1));
            ExprNode exprNode2 = (ExprNode) children.get(2);
            expressionList.addAll(ExprBuilder.buildLimit(parameterizedFunction,
                    convertNode,
                    convertNode2,
                    convertNode(exprNode2)));
            return expressionList;
        } else if (exprNode.getChildCount() == 2) {
            ExprNode exprNode3 = (ExprNode) children.get(0);
            ExprNode exprNode4 = (ExprNode) children.get(1);
            // A two-argument form is accepted only when the second argument is an infix rule
            // operator; its two operands become the last two limit arguments.
            if (exprNode4.isInfix() && exprNode4.getValue().getType() == TokenType.OPERATOR_RULE) {
                expressionList.addAll(ExprBuilder.buildLimit(parameterizedFunction,
                        convertNode(exprNode3),
                        convertNode(exprNode4.getFirstOperand()),
                        convertNode(exprNode4.getSecondArgument())));
                return expressionList;
            }
            // requireArgCount(3) runs before ARGUMENT_SIZE_2_3 is thrown, so whichever check fails
            // first is what the caller sees.
            exprNode.requireArgCount(3);
            throw new EvalException(ErrorCode.ARGUMENT_SIZE_2_3, parameterizedFunction);
        } else {
            exprNode.requireArgCount(3);
            throw new EvalException(ErrorCode.ARGUMENT_SIZE_2_3, parameterizedFunction);
        }
    }

    /**
     * Writes a list node. If ExprChecks.isMatrixOfSize(current, 2, 2) accepts it, the nested lists
     * are copied into an ExpressionMatrix of rows by columns, with the column count taken from the
     * first row, and the passed list is not used. Otherwise the elements are written between list
     * brackets with commas between them, and each comma and the close are registered on the
     * opening bracket.
     */
    private ExpressionList convertList(ExprNode current, ExpressionList result) {
        if (ExprChecks.isMatrixOfSize(current, 2, 2)) {
            int childCount = current.getChildCount();
            int childCount2 = ((ExprNode) current.getChildren().get(0)).getChildCount();
            ExpressionMatrix expressionMatrix = new ExpressionMatrix(childCount, childCount2);
            for (int i = 0; i < childCount; i++) {
                for (int i2 = 0; i2 < childCount2; i2++) {
                    expressionMatrix.setCellRaw(i, i2, convertNode((ExprNode) ((ExprNode) current.getChildren().get(i)).getChildren().get(i2)));
                }
            }
            // The filled matrix goes through convertMatrixNode, the same path as a parsed matrix
            // token.
            return convertMatrixNode(new MatrixNode(MatrixFactory.wrapMatrix(expressionMatrix)));
        }
        Token listOpen = BracketFactory.createListOpen();
        result.add(listOpen);
        ArrayList children = current.getChildren();
        int size = children.size();
        for (int i3 = 0; i3 < size; i3++) {
            result.addAll(convertNode((ExprNode) children.get(i3)));
            // For n elements, n - 1 commas are emitted.
            if (i3 != size - 1) {
                TokenFactory.CommaToken commaToken = TokenFactory.commaToken();
                result.add(commaToken);
                listOpen.addDependencies(commaToken);
            }
        }
        Bracket listClose = BracketFactory.createListClose();
        result.add(listClose);
        listOpen.addDependencies(listClose);
        return result;
    }

    /**
     * Two-argument logarithm written by buildLog in child order. When the node comes from a
     * LogAtom with an optional argument, that argument is the first child.
     */
    private ExpressionList convertLog(ExprNode exprNode, ParameterizedFunction parameterizedFunction, ExpressionList expressionList) {
        exprNode.requireArgCount(2);
        ArrayList children = exprNode.getChildren();
        expressionList.addAll(ExprBuilder.buildLog(parameterizedFunction, convertNode((ExprNode) children.get(0)), convertNode((ExprNode) children.get(1))));
        return expressionList;
    }

    /**
     * Writes Sum, Product and definite-integral style calls as four arguments: body and three
     * range values. Four children are used as they are. Two children need a second argument that
     * is, or parses again into, a three-element list whose elements supply the last three
     * arguments. An integral over a bare variable becomes the indefinite form, and a
     * three-argument integral ending in a Method rule becomes an NIntegrate call.
     */
    private ExpressionList convertBigOperator(ExprNode current, ParameterizedFunction func, ExpressionList result) {
        ArrayList children = current.getChildren();
        ExpressionList expressionList;
        ExpressionList expressionList2;
        ExpressionList expressionList3;
        Object obj;
        // Already flat, as in f, a, b, c: each child becomes one argument.
        if (current.getChildCount() == 4) {
            expressionList = convertNode((ExprNode) children.get(0));
            expressionList2 = convertNode((ExprNode) children.get(1));
            expressionList3 = convertNode((ExprNode) children.get(2));
            obj = children.get(3);
        } else {
            // Only the defined-integral type has a three-argument form. The checks are ordered so
            // that getFirstChild is reached only on an infix node.
            if (current.getChildCount() == 3 && func.getType() == TokenType.FUN_DEFINED_INTEGRATE) {
                ExprNode integrand = (ExprNode) children.get(0);
                ExprNode range = (ExprNode) children.get(1);
                ExprNode methodRule = (ExprNode) children.get(2);
                // A "Method -> ..." rule switches to numeric integration
                if (range.isListFunction()
                        && range.getChildCount() == 3
                        && methodRule.isInfix()
                        && methodRule.getFirstChild().getValue().getSymbol().equalsIgnoreCase("Method")
                        && methodRule.getValue().getType() == TokenType.OPERATOR_RULE) {
                    // NIntegrate receives the integrand, the range list and the rule as three
                    // separate arguments.
                    result.addAll(ExprBuilder.buildCallList(
                            FunctionFactory.namedFunction("NIntegrate"),
                            Arrays.asList(convertNode(integrand), convertNode(range), convertNode(methodRule))
                    ));
                    return result;
                }
            }
            // From here on, two arguments are expected.
            current.requireArgCount(2);
            expressionList = convertNode((ExprNode) children.get(0));
            ExprNode child2 = (ExprNode) children.get(1);
            if (!child2.isListFunction()) {
                // With a bare variable as second argument, both integral types switch to the
                // two-argument undefinedIntegrateFunction call, reusing the already converted
                // body.
                if (child2 instanceof VariableNode) {
                    VariableNode variableNode = (VariableNode) child2;
                    if (func.getType() == TokenType.FUN_DEFINED_INTEGRATE || func.getType() == TokenType.FUN_UNDEFINED_INTEGRATE) {
                        result.addAll(ExprBuilder.buildCall2(FunctionFactory.undefinedIntegrateFunction(),
                                expressionList,
                                convertNode(variableNode)));
                        return result;
                    }
                }
                // A non-list second argument gets one more try: it is written out and parsed
                // again, and the new tree must be a list function or ARGUMENT_SIZE_2_3_4 is
                // thrown.
                child2 = parse(convertNode(child2));
                if (!child2.isListFunction()) {
                    throw new EvalException(ErrorCode.ARGUMENT_SIZE_2_3_4, func);
                }
            }
            // The range list must have three elements; they become arguments two to four in order.
            child2.requireArgCount(3);
            expressionList2 = convertNode((ExprNode) child2.getChildren().get(0));
            expressionList3 = convertNode((ExprNode) child2.getChildren().get(1));
            obj = child2.getChildren().get(2);
        }
        // Four arguments; for Sum(f, {i, 1, n}) these are f, i, 1 and n.
        ExpressionList result3 = ExprBuilder.buildCall4(func,
                expressionList,
                expressionList2,
                expressionList3,
                convertNode((ExprNode) obj));
        result.addAll(result3);
        return result;
    }

    /**
     * A named matrix token is emitted as a reference. One without a name is evaluated against the
     * anonymous matrix store and written out in full, using buildSupplierMatrix when the token is
     * also a FunctionSupplier and buildMatrix otherwise. A new list is returned in both cases.
     */
    private ExpressionList convertMatrixNode(MatrixNode matrixNode) {
        ExpressionList expressionList = new ExpressionList();
        MatrixToken matrixToken = matrixNode.getValue();
        if (!matrixToken.hasEmptyName()) {
            expressionList.add(matrixToken);
        } else {
            ExpressionMatrix evaluate = matrixToken.evaluate(StoreRepository.ANONYMOUS_MATRIX_STORE);
            expressionList.addAll(
                    matrixToken instanceof FunctionSupplier ? ExprBuilder.buildSupplierMatrix(evaluate)
                            : ExprBuilder.buildMatrix(evaluate)
            );
        }
        return expressionList;
    }

    /**
     * Number leaves are emitted as their own token.
     */
    private ExpressionList appendConstant(NumberNode numberNode, ExpressionList expressionList) {
        expressionList.add(numberNode.getValue());
        return expressionList;
    }

    /**
     * Numeric derivative with three arguments, passed to buildNumericDerivative in child order.
     */
    private ExpressionList convertNumericDerivative(ExprNode exprNode, ParameterizedFunction parameterizedFunction, ExpressionList expressionList) {
        exprNode.requireArgCount(3);
        ArrayList children = exprNode.getChildren();
        expressionList.addAll(
                ExprBuilder.buildNumericDerivative(
                        parameterizedFunction,
                        convertNode((ExprNode) children.get(0)),
                        convertNode((ExprNode) children.get(1)),
                        convertNode((ExprNode) children.get(2))
                )
        );
        return expressionList;
    }

    /**
     * Turns Piecewise({{v1, c1}, {v2, c2}, ...}) into a CalcPiecewiseFunction call. The first
     * argument must be a list whose items are two-element lists. Each item adds its first and then
     * its second element to a flat argument list, so two items give four expression lists and a
     * function created with 2.
     */
    private ExpressionList convertPiecewise(ExprNode current, ParameterizedFunction func2, ExpressionList result) {
        ArrayList children = current.getChildren();
        // Only one or two arguments pass without the requireArgCount(2) check.
        if (children.size() != 1 && children.size() != 2) {
            current.requireArgCount(2);
        }
        current.requireListArg(0);
        ExprNode exprNode = (ExprNode) children.get(0);
        int childCount = exprNode.getChildCount();
        // Every item is validated before any item is converted.
        for (int i = 0; i < childCount; i++) {
            exprNode.requireListArg(i);
            ((ExprNode) exprNode.getChildren().get(i)).requireArgCount(2);
        }
        if (current.getChildCount() == 2) {
            Logger2.error(TAG, "parsePiecewiseToCalcPiecewiseSyntax not fully implement yet");
        }
        List<ExpressionList> arrayList = new ArrayList<>();
        Iterator it = exprNode.getChildren().iterator();
        while (it.hasNext()) {
            ExprNode exprNode2 = (ExprNode) it.next();
            ExprNode exprNode3 = (ExprNode) exprNode2.getChildren().get(0);
            ExprNode exprNode4 = (ExprNode) exprNode2.getChildren().get(1);
            arrayList.add(convertNode(exprNode3));
            arrayList.add(convertNode(exprNode4));
        }
        // The function receives the number of pairs (childCount of the first argument), not the
        // number of flattened lists.
        ExpressionList result2 = ExprBuilder.buildPiecewise(FunctionFactory.calcPiecewiseFunction(childCount), arrayList);
        result.addAll(result2);
        return result;
    }

    /**
     * Converts without an evaluation config.
     */
    public static ExpressionList convertToCalc(ExpressionList expressionList) {
        return convertExpression(expressionList, null);
    }

    /**
     * Parses with pseudo tokens kept and writes the tree back out as calculator tokens. Trailing
     * markers take no part in parsing; the same markers are added to the output in their original
     * order.
     */
    public static ExpressionList convertExpression(ExpressionList expressionList, EvaluationConfig evaluationConfig) {
        ExpressionList expressionList2;
        ExpressionList expressionList3;
        // Trailing marker tokens are detached before parsing and appended again afterwards
        if (expressionList.isNotEmpty() && (expressionList.last() instanceof TokenMarker)) {
            expressionList3 = new ExpressionList(expressionList);
            expressionList2 = new ExpressionList();
            // Markers are popped from the end and prepended, which preserves their order: [x, +,
            // 1, M1, M2] leaves [x, +, 1] and collects [M1, M2].
            while (expressionList3.isNotEmpty() && (expressionList3.last() instanceof TokenMarker)) {
                expressionList2.prepend(expressionList3.popLast());
            }
            expressionList = expressionList3;
        } else {
            expressionList2 = null;
        }
        // A new AstParser instance drives the conversion; it carries no state between calls.
        ExpressionList convertNode = new AstParser().convertNode(parseInternal(expressionList, evaluationConfig, true));
        if (expressionList2 != null && expressionList2.isNotEmpty()) {
            convertNode.addAll(expressionList2);
        }
        return convertNode;
    }

    /**
     * Writes a node built from a PostfixOperator: the operand first, then the operator token. The
     * operand is bracketed when its token's precedence is lower than the operator's.
     */
    private ExpressionList convertPrefix(FunctionNode current, ExpressionList result) {
        Token value = current.getValue();
        ExprNode child = (ExprNode) current.getChildren().get(0);
        if (child.getValue().getPrecedence() >= value.getPrecedence()) {
            result.addAll(convertNode(child));
        } else {
            result.add(BracketFactory.createParenthesesOpen());
            result.addAll(convertNode(child));
            result.add(BracketFactory.createParenthesesClose());
        }
        result.add(value);
        return result;
    }

    /**
     * Writes a power. If the exponent is a division pair and the base passes its check (truthValue
     * when the denominator is complex, isDefinite otherwise), convertPowerFraction takes over.
     * Otherwise the output is base, power token, superscript open, exponent, superscript close.
     * The base is bracketed when it is itself a power or binds looser, so (a^b)^c keeps its
     * brackets. The opening superscript records the power token and its close.
     */
    private ExpressionList convertPower(ExprNode current, OperatorBase currentOp, TokenType currentType, ExpressionList result) {
        ExprNode child = (ExprNode) current.getChildren().get(0);
        ExprNode child2 = (ExprNode) current.getChildren().get(1);
        TokenType type = child.getValue().getType();
        TokenType type2 = child2.getValue().getType();
        int precedence = child.getValue().getPrecedence();
        int precedence2 = currentOp.getPrecedence();
        if ((type2 == TokenType.OPERATOR_DIV || type2 == TokenType.OPERATOR_FRACTION) && ExprChecks.isDivisionOfPair(child2)
                && (child2.getSecondArgument().isComplex() ? child.truthValue().isTrue() : child.isDefinite().isTrue())) {
            return convertPowerFraction(result, currentOp, child, child2);
        }
        if (type == TokenType.OPERATOR_POWER || precedence < precedence2) {
            result.add(BracketFactory.createParenthesesOpen());
            result.addAll(convertNode(child));
            result.add(BracketFactory.createParenthesesClose());
        } else {
            result.addAll(convertNode(child));
        }
        result.add(currentOp);
        Token superScriptOpen = BracketFactory.createSuperscriptOpen();
        result.add(superScriptOpen);
        // Any other division-pair exponent is written inline as numerator / denominator inside the
        // superscript, bracketing a part only where it binds looser than the divide.
        if (ExprChecks.isDivisionOfPair(child2)) {
            // child3 holds the numerator, and child2 is reused for the denominator.
            ExprNode child3 = child2.getFirstChild();
            child2 = child2.getSecondOperand();
            Token divide = OperatorFactory2.createDivide();
            // The numerator is bracketed only below the divide precedence; the denominator is
            // bracketed also at equal size. So, when getValueSize equals the divide precedence,
            // a/(b/c) keeps its brackets while (a/b)/c is written a/b/c.
            result.addAll(convertGrouped(child3, child3.getValueSize() < divide.getPrecedence()));
            result.add(divide);
            result.addAll(convertGrouped(child2, child2.getValueSize() <= divide.getPrecedence()));
        } else {
            result.addAll(convertNode(child2));
        }
        Bracket superScriptClose = BracketFactory.createSuperscriptClose();
        result.add(superScriptClose);
        // Registered only after the close exists, so that both partners are known to the open
        // token.
        superScriptOpen.addDependencies(currentOp, superScriptClose);
        return result;
    }

    /**
     * Converts a node and wraps it in parentheses when looser is true, except for function calls,
     * which carry their own brackets.
     */
    private ExpressionList convertGrouped(ExprNode node, boolean looser) {
        ExpressionList list = new ExpressionList();
        if (looser && !(node.getValue() instanceof ParameterizedFunction)) {
            list.add(BracketFactory.createParenthesesOpen());
            list.addAll(convertNode(node));
            list.add(BracketFactory.createParenthesesClose());
        } else {
            list.addAll(convertNode(node));
        }
        return list;
    }

    /**
     * Writes a node built from a PrefixOperator. SubSupAtom, ParametricAtom, LogAtom, VariableAtom
     * and EmptyToken values are rebuilt as ScaleNode calls with the operand as an argument and
     * sent through convertApplication, which also applies any tail exponent the atom carries.
     * VariableAtom and empty-named EmptyToken become derivative calls. Any other prefix token is
     * written before its operand.
     */
    private ExpressionList convertFunctionNode(UnaryNode current, ExpressionList result) {
        Token value = current.getValue();
        if (value instanceof SubSupAtom) {
            SubSupAtom subSupAtom = (SubSupAtom) value;
            ParameterizedFunction function = (ParameterizedFunction) subSupAtom.getFunction();
            ExpressionList subscript = subSupAtom.getSubscript();
            ExpressionList superscript = subSupAtom.getSuperscript();
            ExpressionList tail = subSupAtom.getTail();
            ExprNode parse = parse(subscript);
            // The subscript must parse to an infix node whose left side is a variable, as in i =
            // 1. The call then gets four children: the operand, that variable, the right side and
            // the parsed superscript. Any other shape throws NO_VARIABLE_FOUND.
            if (parse.isInfix()) {
                ExprNode firstOperand = parse.getFirstOperand();
                if (firstOperand instanceof VariableNode) {
                    ExprNode secondArgument = parse.getSecondArgument();
                    ScaleNode scaleNode = new ScaleNode(function);
                    scaleNode.addChild(current.getFirstOperand());
                    scaleNode.addChild(firstOperand);
                    scaleNode.addChild(secondArgument);
                    scaleNode.addChild(parse(superscript));
                    return convertApplication(scaleNode, tail, result, current);
                }
                throw new EvalException(ErrorCode.NO_VARIABLE_FOUND, value);
            }
            throw new EvalException(ErrorCode.NO_VARIABLE_FOUND, value);
        } else if (value instanceof ParametricAtom) {
            ParametricAtom parametricAtom = (ParametricAtom) value;
            ExpressionList secondArg = parametricAtom.getSecondArg();
            ExpressionList thirdArg = parametricAtom.getThirdArg();
            // The children are the operand, then the parsed third argument, then the parsed second
            // argument, in that order.
            ScaleNode scaleNode2 = new ScaleNode(parametricAtom.getFunction());
            scaleNode2.addChild(current.getFirstOperand());
            scaleNode2.addChild(parse(thirdArg));
            scaleNode2.addChild(parse(secondArg));
            return convertApplication(scaleNode2, parametricAtom.getTail(), result, current);
        } else if (value instanceof LogAtom) {
            LogAtom logAtom = (LogAtom) value;
            ExpressionList optionalArg = logAtom.getOptionalArg();
            ParameterizedFunction parameterizedFunction = null;
            if (optionalArg != null) {
                // A single CONST_E token as the optional argument selects lnFunction and drops the
                // argument. Any other non-null argument, including an empty one, selects
                // logNFunction with the argument as first child. No argument selects log10Function
                // with the operand alone.
                if (optionalArg.isNotEmpty() && optionalArg.size() == 1 && optionalArg.first().getType() == TokenType.CONST_E) {
                    parameterizedFunction = FunctionFactory.lnFunction();
                    optionalArg = null;
                } else {
                    parameterizedFunction = FunctionFactory.logNFunction();
                }
            }
            if (parameterizedFunction == null) {
                parameterizedFunction = FunctionFactory.log10Function();
            }
            ScaleNode scaleNode3 = new ScaleNode(parameterizedFunction);
            if (optionalArg != null) {
                scaleNode3.addChild(parse(optionalArg));
            }
            scaleNode3.addChild(current.getFirstOperand());
            return convertApplication(scaleNode3, logAtom.getTail(), result, current);
        } else if (value instanceof VariableAtom) {
            VariableAtom variableAtom = (VariableAtom) value;
            BaseExpr variable = variableAtom.getVariable();
            // Builds a two-argument derivative of the operand with respect to the atom's variable.
            ScaleNode scaleNode4 = new ScaleNode(FunctionFactory.derivativeFunction());
            scaleNode4.addChild(current.getFirstOperand());
            scaleNode4.addChild(new VariableNode(variable));
            return convertApplication(scaleNode4, variableAtom.getTail(), result, current);
        } else if (value instanceof EmptyToken) {
            EmptyToken emptyToken = (EmptyToken) value;
            // The function is looked up by the token's symbol.
            ParameterizedFunction functionByName = FunctionFactory.functionByName(value.getSymbol());
            ScaleNode scaleNode5 = new ScaleNode(functionByName);
            ExprNode firstOperand2 = current.getFirstOperand();
            // A FUN_SEQUENCE operand is spread so that each of its elements becomes a separate
            // argument; any other operand is a single argument.
            if (firstOperand2.isFunction() && firstOperand2.getValue().getType() == TokenType.FUN_SEQUENCE) {
                Iterator it = ((ScaleNode) firstOperand2).getChildren().iterator();
                while (it.hasNext()) {
                    scaleNode5.addChild((ExprNode) it.next());
                }
            } else {
                scaleNode5.addChild(firstOperand2);
            }
            // An empty name wraps the call in a derivative, taken with respect to the operand when
            // it is a variable and to blankVariableI otherwise. The derivative node is also passed
            // as the node whose parent a power node would take.
            if (emptyToken.hasEmptyName()) {
                ExprNode wrapToNode = !(firstOperand2 instanceof VariableNode) ? new VariableNode(ExprFactory.blankVariableI()) : firstOperand2;
                ScaleNode scaleNode6 = new ScaleNode(FunctionFactory.derivativeFunction());
                scaleNode6.addChild(scaleNode5);
                scaleNode6.addChild(wrapToNode);
                return convertApplication(scaleNode6, emptyToken.getTail(), result, scaleNode6);
            }
            return convertApplication(scaleNode5, emptyToken.getTail(), result, current);
        } else {
            // Any other prefix token is written before its operand. The operand is bracketed
            // unless it is a function or its value size is at least the operator's precedence.
            ExprNode child = (ExprNode) current.getChildren().get(0);
            result.add(value);
            if (child.isFunction() || child.getValueSize() >= value.getPrecedence()) {
                result.addAll(convertNode(child));
            } else {
                result.add(BracketFactory.createParenthesesOpen());
                result.addAll(convertNode(child));
                result.add(BracketFactory.createParenthesesClose());
            }
            return result;
        }
    }

    /**
     * Replaces "Ans" and "PreAns" variables by their parenthesised values.
     */
    public static ExpressionList replaceAns(ExpressionList expressionList, EvaluationConfig evaluationConfig) {
        ExpressionList expressionList2 = new ExpressionList(expressionList);
        // size() is read again on each pass because replacements grow the list. After an insertion
        // at i the scan resumes at i + 1, the first token inside the inserted parentheses, so the
        // inserted value is scanned as well.
        for (int i = 0; i < expressionList2.size(); i++) {
            Token token = expressionList2.get(i);
            if ((token instanceof BaseExpr)) {
                BaseExpr baseExpr = (BaseExpr) token;
                // Names are compared case-sensitively. evaluationConfig is dereferenced only when
                // such a variable is found, so a null config works for lists without one.
                if (baseExpr.getVarName().equals("Ans") || baseExpr.getVarName().equals("PreAns")) {
                    expressionList2.remove(i);
                    // clone() is called before insertAt and append, so the parentheses are added
                    // to the clone and not to the list returned by evaluate.
                    ExpressionList expressionList3 =
                            baseExpr.evaluate(evaluationConfig.getNumberContext())
                                    .clone()
                                    .insertAt(0, BracketFactory.createParenthesesOpen())
                                    .append(BracketFactory.createParenthesesClose());
                    expressionList2.insertAll(i, expressionList3);
                }
            }
        }
        return expressionList2;
    }

    /**
     * Same splice as replaceAns, for every BaseExpr the predicate accepts. The stored value from
     * getValue is used instead of evaluating it, so no config is needed.
     */
    public static ExpressionList replaceMatching(ExpressionList expressionList, Predicate<BaseExpr> predicate) {
        ExpressionList expressionList2 = new ExpressionList(expressionList);
        for (int i = 0; i < expressionList2.size(); i++) {
            Token token = expressionList2.get(i);
            if ((token instanceof BaseExpr)) {
                BaseExpr baseExpr = (BaseExpr) token;
                if (predicate.test(baseExpr)) {
                    expressionList2.remove(i);
                    ExpressionList expressionList3 =
                            baseExpr.getValue().clone()
                                    .insertAt(0, BracketFactory.createParenthesesOpen())
                                    .append(BracketFactory.createParenthesesClose());
                    expressionList2.insertAll(i, expressionList3);
                }
            }
        }
        return expressionList2;
    }

    /**
     * Dispatches on node kind, checked in this order: function, infix, then isOperator (cast to
     * FunctionNode, the class buildTree uses for postfix operators), then isComparisonNode (cast
     * to UnaryNode, used for prefix operators), then numbers, matrices and variables. A remaining
     * node without children is written as its single token. A node with children that fits none of
     * these throws IllegalArgumentException.
     */
    public ExpressionList convertNode(ExprNode exprNode) {
        Token value = exprNode.getValue();
        TokenType type = value.getType();
        if (exprNode.isFunction()) {
            return convertFunction(exprNode, (ParameterizedFunction) value, type, new ExpressionList());
        } else if (exprNode.isInfix()) {
            return convertBinary(exprNode, (OperatorBase) value, type, new ExpressionList());
        } else if (exprNode.isOperator()) {
            return convertPrefix((FunctionNode) exprNode, new ExpressionList());
        } else if (exprNode.isComparisonNode()) {
            return convertFunctionNode((UnaryNode) exprNode, new ExpressionList());
        } else if (exprNode instanceof NumberNode) {
            return appendConstant((NumberNode) exprNode, new ExpressionList());
        } else if (exprNode instanceof MatrixNode) {
            return convertMatrixNode((MatrixNode) exprNode);
        } else if (exprNode instanceof VariableNode) {
            return appendLeaf((VariableNode) exprNode, new ExpressionList());
        } else if (exprNode.getChildren().isEmpty()) {
            ExpressionList expressionList = new ExpressionList();
            // Capacity is reserved from the node's countNodes before the single token is added.
            expressionList.reserve(exprNode.countNodes());
            expressionList.add(value);
            return expressionList;
        } else {
            throw new IllegalArgumentException(String.valueOf(exprNode));
        }
    }
}
