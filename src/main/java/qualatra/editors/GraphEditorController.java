/*
 * Builds the Y= editor by giving VariableListPanel ten graph-function variables as its pages.
 */
package qualatra.editors;

import qualatra.display4.DisplayFragment2;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.ui2.VariableListPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * The Y= editor: one row per graph function Y1 to Y9 and Y0.
 */
public class GraphEditorController extends VariableListPanel {
    public GraphEditorController(DisplayFragment2 owner) {
        super(owner);
        List<BaseExpr> functions = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            // i % 10 turns the last index, 10, into 0, so the rows run Y1 to Y9 and then Y0.
            functions.add(ExprFactory.variable("Y" + (i % 10)));
        }
        setPages(functions);
    }
}
