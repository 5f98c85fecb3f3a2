/*
 * Static predicates that inspect an expression tree node and report whether it has a given shape:
 * a division of two implicit operands, a rectangular list of lists, or a system of equations. Each
 * reads only the node's token type and children and returns a boolean, with no state shared
 * between calls. The equation-system check also accepts a matrix node, parsing each cell of its
 * single column.
 */
package qualatra.matrix4;

import qualatra.expression4.ExprNode;
import qualatra.expression4.MatrixNode;
import qualatra.matrix.MatrixToken;
import qualatra.types.TokenType;
import qualatra.token2.Token;

import java.io.FileReader;
import java.io.SequenceInputStream;
import java.util.ArrayList;

public class ExprChecks {
    private FileReader reader;
    public ExceptionInInitializerError error;
    private SequenceInputStream sequenceStream;

    /**
     * True only for a DIV or FRACTION token whose first and second children both report
     * isImplicit. Any other token type returns false at once. A matching node must have at least
     * two children, since ArrayList.get throws for a missing index.
     */
    public static boolean isDivisionOfPair(ExprNode<? extends Token> node) {
        if (node.getValue().getType() == TokenType.OPERATOR_DIV ||
                node.getValue().getType() == TokenType.OPERATOR_FRACTION) {
            ArrayList<ExprNode<? extends Token>> children = node.getChildren();
            if (children.get(0).isImplicit() && children.get(1).isImplicit()) {
                return true;
            }
        }
        return false;
    }

    // Rows must be lists of equal length with no nested lists; at least minRows rows and minColumns columns.
    public static boolean isMatrixOfSize(ExprNode<? extends Token> node,
                                         int minRows, int minColumns) {
        if (node.getChildCount() < minRows) {
            return false;
        }
        // -1 means no row has been seen yet. The first row's child count becomes the width every
        // later row must match. With zero rows it stays -1, so the result is false whenever
        // minColumns is 0 or more.
        int columnCount = -1;
        boolean ok = true;
        for (int n = 0; n < node.getChildCount(); n++) {
            ExprNode<? extends Token> child = node.getChildren().get(n);
            if (!child.isListFunction()) {
                ok = false;
                break;
            }
            if (columnCount < 0) {
                columnCount = child.getChildCount();
            } else if (child.getChildCount() != columnCount) {
                ok = false;
                break;
            }
            // A nested list breaks only this inner loop, but ok is already false and nothing sets
            // it back, so the result stays false.
            for (ExprNode<? extends Token> grandChild : child.getChildren()) {
                if (grandChild.isListFunction()) {
                    ok = false;
                    break;
                }
            }
        }
        // Example: two rows of three plain items give columnCount 3, so (2, 3) returns true and
        // (2, 4) returns false.
        return columnCount >= minColumns && ok;
    }
    public static boolean isEquationSystem(ExprNode<? extends Token> node) {
        // List form: at least two children, each an equation with OPERATOR_EQUAL. A single other
        // child rejects the whole list.
        if (node.isFunction() && node.getValue().getType() == TokenType.FUN_LIST) {
            ArrayList<ExprNode<? extends Token>> children = node.getChildren();
            if (children.size() < 2) {
                return false;
            }
            for (ExprNode<? extends Token> expNode : children) {
                if (expNode.isEquation() && expNode.getValue().getType() == TokenType.OPERATOR_EQUAL) {
                    continue;
                }
                return false;
            }
            return true;
        }
        // Matrix form: only a single-column matrix qualifies. The first cell of each row is parsed
        // with AstParser and must be an equation with OPERATOR_EQUAL. Unlike the list form there
        // is no minimum row count, so one row is enough.
        if (node instanceof MatrixNode) {
            MatrixToken matrix = ((MatrixNode) node).getValue();
            if (matrix.getColumnCount() == 1) {
                for (int i = 0; i < matrix.getRowCount(); i++) {
                    ExprNode<? extends Token> expNode = AstParser.parse(matrix.getRow(i)[0]);
                    if (!expNode.isEquation() || expNode.getValue().getType() != TokenType.OPERATOR_EQUAL) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

}
