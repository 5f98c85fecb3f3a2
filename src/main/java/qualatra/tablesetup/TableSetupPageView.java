/*
 * Builds the table-setup panel, listing two variables, the table start and its step. When the view
 * is inflated, it wires a hint text and a mode switch into the layout and relabels the solve label
 * as CALC. inflateView must run before setCurrentVariable can show the hint, because hintView is
 * assigned only there and is otherwise null. Changing the switch stores an AutoAskMode in the
 * owner's model. Tapping CALC, or release on the last row, calls refreshMenu on the owner's error
 * notifier; release on any other row uses the parent's behaviour.
 */
package qualatra.tablesetup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.display4.DisplayFragment2;
import qualatra.ui2.VariableListPanel;
import qualatra.table3.AutoAskMode;
import qualatra.expr.BaseExpr;
import qualatra.stats2.StatVariables;

import java.io.FilterOutputStream;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.view.ModeSwitchView;
import scientific.calculator.view.display.VariableDisplayView;

public final class TableSetupPageView extends VariableListPanel {
    protected String encodedValue = "X19fZ1dnc1A=";
    private TextView hintView;
    private FilterOutputStream stream;

    public ThreadDeath deathCause;

    public TableSetupPageView(DisplayFragment2 displayInputOutput) {
        super(displayInputOutput);
    }
    /**
     * Turns the switch's integer code back into a mode with AutoAskMode.fromCode and stores it in
     * the model, the reverse of inflateView seeding the switch with getMode().getCode().
     */
    private void onCheckedChanged(ModeSwitchView view, int id, int mode) {
        this.owner.getModel().setMode(AutoAskMode.fromCode(mode));
    }
    private void onCalcClick(View view) {
        this.owner.getErrorNotifier().refreshMenu();
    }
    @Override // qualatra.ui2.VariableListPanel
    public List<BaseExpr> getPages() {
        ArrayList<BaseExpr> pages = new ArrayList<>();
        // The start value is added before the step, so in the returned list the step is the second
        // and last entry.
        pages.add(StatVariables.tblStartProperty());
        pages.add(StatVariables.deltaTblProperty());
        return pages;
    }

    @Override // qualatra.ui2.VariableListPanel
    public void setCurrentVariable(VariableDisplayView variableView, boolean isFocused) {
        // hintView is null until inflateView runs, and the check lets this be called earlier; the
        // hint is visible only while the given view is the last variable, and it is set before the
        // parent updates the focus.
        if (this.hintView != null) {
            this.hintView.setVisibility(isLastVariable(variableView) ? View.VISIBLE : View.GONE);
        }
        super.setCurrentVariable(variableView, isFocused);
    }

    @Override // qualatra.ui2.VariableListPanel
    public void setPages(List<BaseExpr> list) {
    }

    @Override // qualatra.ui2.VariableListPanel
    public void inflateView(LayoutInflater inflater, ViewGroup viewGroup) {
        super.inflateView(inflater, viewGroup);
        // titleView is inherited and may be null, in which case the title is left unset.
        View view = this.titleView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            this.titleView.setText("TABLE SETUP");
        }
        // Unlike titleView and solveLabel, hintView and the switch are used without a null check,
        // so the ViewGroup passed in must contain both ids or a NullPointerException follows.
        this.hintView = (TextView) viewGroup.findViewById(R.id.nqwzxthumghlemcbqcgblvyxxmkmlh);
        this.hintView.setVisibility(View.GONE);
        this.hintView.setText("Press [enter] to calculate table\nPress [2nd] [mode] to exit table setup");
        ModeSwitchView switchView = (ModeSwitchView) viewGroup.findViewById(R.id.lynyhealmhgxrxzagwtit_ecpfi_vk);
        // The switch is seeded with the model's current mode code before the listener is attached,
        // so this initial value does not pass through onCheckedChanged.
        switchView.setCheckedValue(this.owner.getModel().getMode().getCode());
        switchView.setOnCheckedChangeListener((view2, id, mode) ->
                onCheckedChanged(view2, id, mode));
        this.clickable = false;

        // solveLabel is inherited and may be null; only when it exists does it become the CALC
        // button, which calls refreshMenu just as release does on the last row.
        TextView textView = this.solveLabel;
        if (textView != null) {
            textView.setText("CALC");
            this.solveLabel.setVisibility(View.VISIBLE);
            this.solveLabel.setOnClickListener(view3 -> onCalcClick(view3));
        }
    }

    @Override // qualatra.ui2.VariableListPanel
    public void release() {
        // When the current index is the last row, for example index 1 of 2 rows, release calls
        // refreshMenu as CALC does, instead of the parent's release.
        if (getCurrentIndex() == this.rows.size() - 1) {
            this.owner.getErrorNotifier().refreshMenu();
        } else {
            super.release();
        }
    }
}
