/*
 * Shows a vertical, scrolling list of rows, each a "symbol=" label and a VariableDisplayView bound
 * to one variable, and keeps one row selected. The selected row's view is both the host's main and
 * secondary display, so key input edits it; moveUp and moveDown step the selection, onInsertEntry
 * writes a result into it and moves on, and onBack can empty it. rowViews mirrors variables index
 * for index and is rebuilt by buildRows whenever the variables or the title change once views
 * exist. The text size from the settings is kept so rows built later get it too.
 */
package qualatra.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.cache4.ExpressionList;
import qualatra.calcui.CalculatorFragment;
import qualatra.expr.BaseExpr;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.Result;
import qualatra.variables.VariablesEditor;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.view.display.VariableDisplayView;

/**
 * Edits the values of a list of variables, one "name=" row each. The selected row is the host's
 * editor; an entered value is stored in its variable and the next row is selected.
 */
public class ParameterFragment extends CalcFragment implements VariablesEditor {
    /**
     * Replaced by a copy in setVariables, so later changes to the caller's list do not reach the
     * rows.
     */
    public List<BaseExpr> variables = new ArrayList<>();
    /**
     * After buildRows it has one view per variable in the same order; the title view is not in it,
     * so index i here is variable i.
     */
    public final List<VariableDisplayView> rowViews = new ArrayList<>();
    public LinearLayout rows;
    /**
     * Stays in range once rows exist, because select ignores out-of-range indexes; it can be 0
     * with no rows, which the guards in onBack and onInsertEntry cover.
     */
    public int selected = 0;
    /**
     * 0 means no settings yet, and rows then keep the view's default size.
     */
    public float textSize = 0;
    public boolean doubleDerivative = false;
    public boolean numeric = false;
    public String title;
    public boolean allowEdit = true;
    public boolean canDelete = false;

    public ParameterFragment(CalculatorFragment host) {
        super(host);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup root) {
        ScrollView scroll = new ScrollView(root.getContext());
        rows = new LinearLayout(root.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.onCreateView(inflater, root);
        // Rows are built after super.onCreateView, so variables set before the views existed
        // appear now; buildRows uses rows without a null check, and the other callers reach it
        // only once isViewCreated is true.
        buildRows();
    }

    public void setVariables(List<BaseExpr> variables) {
        // The selection goes back to the first row.
        this.variables = new ArrayList<>(variables);
        selected = 0;
        if (isViewCreated()) {
            buildRows();
            // Selecting makes the row the host's display, so it happens only while the screen is
            // shown; otherwise onResume selects it later.
            if (isActive()) select(0);
        }
    }

    public void setItems(List<BaseExpr> items) {
        setVariables(items);
    }

    /**
     * Shown above the rows; null shows none.
     */
    public void setTitle(String title) {
        this.title = title;
        if (isViewCreated()) buildRows();
    }

    /**
     * Without editing, entered values are not taken.
     */
    public void setAllowEdit(boolean allowEdit) {
        this.allowEdit = allowEdit;
    }

    /**
     * With deleting, back empties the selected value.
     */
    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    /**
     * Valid when every variable holds a value.
     */
    @Override
    public boolean isValid() {
        for (BaseExpr variable : variables) {
            // A null value and an empty list both count as missing; an empty variable list is
            // valid.
            if (variable.getValue() == null || variable.getValue().isEmpty()) return false;
        }
        return true;
    }

    public void setDoubleDerivative(boolean doubleDerivative) {
        this.doubleDerivative = doubleDerivative;
    }

    public void setNumeric(boolean numeric) {
        this.numeric = numeric;
    }

    public final void buildRows() {
        // Clearing both first keeps a rebuild from duplicating rows or leaving stale views in
        // rowViews.
        rows.removeAllViews();
        rowViews.clear();
        Context context = rows.getContext();
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            rows.addView(titleView);
        }
        for (int i = 0; i < variables.size(); i++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView label = new TextView(context);
            label.setText(labelOf(i));
            row.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VariableDisplayView view = new VariableDisplayView(context);
            view.setVariable(variables.get(i));
            view.setCursorEnable(false);
            if (textSize > 0) view.setTextSize(textSize);
            // A final copy of i is needed for the lambda, since the loop variable changes.
            final int index = i;
            view.setOnClickListener(v -> select(index));
            // Width 0 with weight 1 gives the value view all the width the label leaves.
            row.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rowViews.add(view);
        }
    }

    public String labelOf(int index) {
        // A variable with symbol x gives "x=".
        return variables.get(index).getSymbol() + "=";
    }

    /**
     * Makes row index the host's editor and the target of entered values.
     */
    public final void select(int index) {
        // Out-of-range indexes leave the selection as it is, so moving up from row 0 or down from
        // the last row does nothing.
        if (index < 0 || index >= rowViews.size()) return;
        selected = index;
        for (int i = 0; i < rowViews.size(); i++) {
            // Only the chosen row is marked selected; every other row is unmarked.
            rowViews.get(i).setSelected(i == index);
        }
        VariableDisplayView view = rowViews.get(index);
        // The same view becomes both displays, so input goes to the selected row.
        host.setMainDisplay(view);
        host.setSecondaryDisplay(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Selecting again on resume hands the row back to the host after another screen, such as
        // the home line, replaced its displays.
        select(selected);
    }

    @Override
    public void applySettings(CalculatorSettings settings) {
        super.applySettings(settings);
        // The size is stored as well as applied, so rows built by a later buildRows get it.
        textSize = settings.getFontSize();
        for (VariableDisplayView view : rowViews) view.setTextSize(textSize);
    }

    @Override
    public void onBack() {
        // Empties the value with a new empty list; with deleting off, or no row selected, back
        // does nothing.
        if (canDelete && selected < rowViews.size()) rowViews.get(selected).setValue(new ExpressionList());
    }

    @Override
    public boolean moveUp() {
        select(selected - 1);
        // Returns true even at the first or last row, so the key counts as handled there.
        return true;
    }

    @Override
    public boolean moveDown() {
        select(selected + 1);
        return true;
    }

    /**
     * The value goes into the selected variable, and the next row is selected.
     */
    @Override
    public boolean onInsertEntry(Result result) {
        // Rejected when editing is off or no row exists. With three rows and row 2 selected, the
        // value goes into row 2, select(3) is ignored, and the next entry overwrites row 2 again.
        if (!allowEdit || selected >= rowViews.size()) return false;
        rowViews.get(selected).setValue(result);
        select(selected + 1);
        return true;
    }
}
