/*
 * Lets a presenter drive a table screen without knowing its class. The presenter passes the
 * variable, input list and functions through setInputs, sets the ask mode, and forwards the setup,
 * clear-all and secondary commands.
 */
package qualatra.table2;

import qualatra.expr.BaseExpr;
import qualatra.table3.AutoAskMode;
import qualatra.vector.FunctionSupplier;

import java.util.List;

/**
 * A screen that shows a generated table (the manual table, the distribution list): the presenter
 * hands it the table's variable, input list and column functions, and its input mode.
 */
public interface TableScreen {
    void setInputs(BaseExpr variable, FunctionSupplier list, List<BaseExpr> functions);

    void setAskMode(AutoAskMode mode);

    void showSetup();

    void clearAll();

    void performSecondaryAction();
}
