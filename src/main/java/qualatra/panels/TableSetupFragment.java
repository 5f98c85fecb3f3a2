/*
 * A variable list page titled TABLE SETUP whose rows, in order, are the table start and table step
 * variables, each shown through a variable expression.
 */
package qualatra.panels;

import qualatra.display4.DisplayFragment2;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.stats2.StatVariables;
import qualatra.ui2.VariableListPanel;

import java.util.Arrays;

/**
 * The table setup page: the table start and its step, one row each.
 */
public class TableSetupFragment extends VariableListPanel {
    public TableSetupFragment(DisplayFragment2 owner) {
        super(owner);
        setTitle("TABLE SETUP");
        setPages(Arrays.<BaseExpr>asList(ExprFactory.variable(StatVariables.tblStart), ExprFactory.variable(StatVariables.deltaTbl)));
    }
}
