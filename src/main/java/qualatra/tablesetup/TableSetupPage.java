/*
 * Provides a variable-list panel whose only page is the variable from
 * StatVariables.ti36FunctionVariable. setPages ignores any list passed in, so the page set cannot
 * be replaced. On release it asks the owner to switch to the TI36_TABLE_SETUP screen, so leaving
 * this panel leads to table setup.
 */
package qualatra.tablesetup;

import qualatra.screen.ScreenType;
import qualatra.display4.DisplayFragment2;
import qualatra.ui2.VariableListPanel;
import qualatra.expr.BaseExpr;
import qualatra.stats2.StatVariables;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

public final class TableSetupPage extends VariableListPanel {
    public TableSetupPage(DisplayFragment2 displayInputOutput) {
        super(displayInputOutput);
    }

    @Override // qualatra.ui2.VariableListPanel
    public List<BaseExpr> getPages() {
        // Collections.singletonList is immutable, so callers cannot add or remove pages in the
        // returned list; the variable is fetched from StatVariables on every call.
        return Collections.singletonList(StatVariables.ti36FunctionVariable());
    }

    /**
     * Empty body: getPages fixes the page list, so any replacement list is dropped.
     */
    @Override // qualatra.ui2.VariableListPanel
    public void setPages(List<BaseExpr> list) {
    }

    @Override // qualatra.ui2.VariableListPanel
    public void release() {
        this.owner.setScreen(ScreenType.TI36_TABLE_SETUP);
    }

    public UnknownError getHeader() {
        return null;
    }

    public StringIndexOutOfBoundsException getFooter() {
        return null;
    }

    public ByteArrayOutputStream getBuffer3() {
        return null;
    }
}
