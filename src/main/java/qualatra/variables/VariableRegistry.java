/*
 * Names the two stored table settings that the auto table writes: resultVariable gives ΔTbl for an
 * edited cell's value and inputVariable gives TblStart for the selected row's input, both fetched
 * from StatVariables on each call.
 */
package qualatra.variables;

import qualatra.expr.BaseExpr;
import qualatra.stats2.StatVariables;

/**
 * The table settings the auto table edits in place: the value entered for a cell goes to the
 * step, and the selected row's input becomes the new start, so the rebuilt table starts there.
 */
public final class VariableRegistry {
    private VariableRegistry() {
    }

    /** ΔTbl, which receives the value entered while a table cell is edited. */
    public static BaseExpr resultVariable() {
        return StatVariables.deltaTblProperty();
    }

    /** TblStart, set to the input of the selected row. */
    public static BaseExpr inputVariable() {
        return StatVariables.tblStartProperty();
    }
}
