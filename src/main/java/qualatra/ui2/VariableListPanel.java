/*
 * Shows one editable row per variable inside a scroll view and keeps a single active row whose
 * display view becomes the owner's display and keyboard target. setPages stores the list and,
 * while active, rebuildRows inflates the rows and activates the first; close also rebuilds, while
 * resume empties the scroll view and the rows. release and canUndo step to the next row and
 * hasSelection to the previous one, the latter two only when the cursor is at the end or the
 * start. Page states keyed by variable name decide whether the SOLVE label appears, and bindPage
 * writes a formatted result into the matching row.
 */
package qualatra.ui2;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.cache4.ExpressionList;
import qualatra.eval.ChartFunctions.ConverterFunction;
import qualatra.expr.BaseExpr;
import qualatra.expr.VariableExpr;
import qualatra.formatting.MutableFormatSettings;
import qualatra.display4.DisplayFragment2;
import qualatra.keyboard3.PageContract;
import qualatra.keys.KeyActionListener;
import qualatra.numberformat.FormatMode;
import qualatra.ui4.PageView;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.Result;
import qualatra.result.ResultImpl;
import qualatra.scroll.ScrollHelper;
import qualatra.view2.ScrollTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import scientific.calculator.app.R;
import scientific.calculator.view.display.VariableDisplayView;
import scientific.calculator.view.scrollview.ZoomableHorizontalScrollView;

/**
 * List of variables to edit
 */
public class VariableListPanel extends BaseView implements PageView {
  /**
   * Holds the list exactly as passed to setPages, without copying it; getPages wraps it in a
   * read-only view, and rows follow its order.
   */
  protected List<BaseExpr> variables = new ArrayList<>();
  protected ViewGroup container;
  /**
   * Rows are matched to this view by identity, so a view from an older rebuild gives index -1.
   */
  protected VariableDisplayView currentVariable;
  /**
   * Kept so each rebuild can show the title again, even one set while inactive.
   */
  protected CharSequence title2;
  protected ScrollView scrollView;
  protected TextView titleView;
  protected TextView solveLabel;
   /**
    * Keyed by variable name; a non-null entry for the active row's variable makes the SOLVE label
    * visible.
    */
   protected Map<String, ConverterFunction> valueMap = new HashMap<>();
  protected boolean clickable = true;
  protected List<VariableRow> rows = new ArrayList<>();

  public static class VariableRow {
    final VariableDisplayView variableView;
    final TextView valueView;
    final BaseExpr variable;

    public VariableRow(View base, BaseExpr v1) {
      valueView = (TextView) base.findViewById(R.id.htalscsukottvnehycbqocsosawzmx);
      variableView = (VariableDisplayView) base.findViewById(R.id.poxipmfoplnrsenpzpwksfar_ltybv);
      variable = v1;
    }
  }

  /**
   * Constructor
   *
   * @param callback panel holding this
   */
  public VariableListPanel(DisplayFragment2 callback) {
    super(callback);
  }

  /**
   * Create a row view for each variable to edit
   */
  private void rebuildRows() {
    Context context = owner.getContext();
    // A ScrollView holds a single direct child, so the previous layout is removed before a new one
    // is added; scrollView must already have been found by inflateView.
    scrollView.removeAllViews();
    rows.clear();
    if (title2 != null && titleView != null) {
      titleView.setText(title2);
      titleView.setVisibility(View.VISIBLE);
    }
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    scrollView.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    scrollView.setFillViewport(true);

    // Wire up the 'SOLVE for x' label click
    if (solveLabel != null && clickable)
      solveLabel.setOnClickListener(this::onInfoClick);

    List<BaseExpr> vars = getPages();
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    for (int i = 0; i < vars.size(); i++) {
      BaseExpr variable = vars.get(i);
      // Inflated without a parent; the layout parameters are supplied when the row is added to the
      // vertical layout.
      View vr = layoutInflater.inflate(R.layout.elccvppqskmcfxethwegplxbydrqzhobybxleeaxdbvkaefovrrwr, null, false);
      layout.addView(vr, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      VariableRow vrw = new VariableRow(vr, variable);
      // Function variables are labelled with their parameter, so symbol f with parameter x gives
      // f(x)=, while others read like a=.
      if (variable.isFunctionVar() && variable instanceof VariableExpr) {
        VariableExpr ve = (VariableExpr) variable;
        vrw.valueView.setText(variable.getSymbol() + "(" + ve.getParamName() + ")=");
      }
      else
        vrw.valueView.setText(variable.getSymbol() + "=");
      vrw.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getModel().getFontSize());
      vrw.variableView.setVariable(variable);
      vrw.variableView.setCursorEnable(false);
      vrw.variableView.setOnClickListener(v -> onRowClicked(vrw, v));
      // Rows get the descriptions variable0, variable1 and so on, by position.
      vrw.variableView.setContentDescription("variable" + i);
      ZoomableHorizontalScrollView scrollView1 = (ZoomableHorizontalScrollView) vr.findViewById(R.id.baoujtxzctgpycpabgjahkz_odvsrs);
      vrw.variableView.setScrollView(scrollView1);
      rows.add(vrw);
    }

    // Activate first variable
    if (!rows.isEmpty()) {
      VariableRow vrw = rows.get(0);
      // Activating with cursorEnd true places the cursor after the first row's last element.
      setCurrentVariable(vrw.variableView, true);
    }
  }

  /**
   * Locate scroll view within the view
   *
   * @param list view
   * @return scroll view (null if not found)
   */
  private ScrollView findScrollView(ViewGroup list) {
    // Searches depth first in child order and returns the first ScrollView it meets, or null.
    for (int si = 0; si < list.getChildCount(); si++) {
      View ch = list.getChildAt(si);
      if (ch instanceof ScrollView)
        return (ScrollView) ch;
      else if (ch instanceof ViewGroup) {
        ScrollView sv = findScrollView((ViewGroup) ch);
        if (sv != null)
          return sv;
      }
    }
    return null;
  }

  private VariableDisplayView findVariableView(BaseExpr variable) {
    // Matches by compareTo rather than by identity and returns the view of the first matching row,
    // or null.
    for (VariableRow vrw : rows)
      if (vrw.variable.compareTo(variable) == 0)
        return vrw.variableView;
    return null;
  }

  private int indexOfVariable(VariableDisplayView variableView, List<VariableRow> rows) {
    // Compares views by identity; a view that no row holds yields -1.
    for (int i = 0; i < rows.size(); i++)
      if (rows.get(i).variableView == variableView)
        return i;
    return -1;
  }

  /**
   * Handle click on "SOLVE for ..."
   *
   * @param base base view
   */
  private void onInfoClick(View base) {
    // The click triggers a recalculation only when the notifier's child fragment implements
    // KeyActionListener, and otherwise does nothing.
    PageContract contract = owner.getErrorNotifier().getScreen().getChildFragment();
    if (contract instanceof KeyActionListener) {
      KeyActionListener listener = (KeyActionListener) contract;
      listener.onRecalculate(base);
    }
  }

  private void onRowClicked(VariableRow variableRow, View base) {
    setCurrentVariable(variableRow.variableView, false);
  }

  @Override
  public BaseExpr getCurrentPage() {
    int v = getCurrentIndex();
    // The row index is used to index variables, which relies on the rows having been built from
    // the current list in the same order.
    return v >= 0 ? variables.get(v) : null;
  }

  @Override
  public List<BaseExpr> getPages() {
    return Collections.unmodifiableList(variables);
  }

  @Override
  public ConverterFunction getPageState(BaseExpr variable) {
    return valueMap.get(variable.getVarName());
  }

  @Override
  public void setPageStates(Map<String, ConverterFunction> valueMap) {
    this.valueMap = valueMap;
  }

  @Override
  public boolean isLoading() {
    return true;
  }

  /**
   * Find the index of the variable being edited
   *
   * @return variable index, or -1 if none
   */
  public int getCurrentIndex() {
    return indexOfVariable(currentVariable, rows);
  }

  /**
   * Is the variable passed as parameter the last in the list?
   *
   * @param variableView variable to match
   * @return true if it is last item
   */
  public final boolean isLastVariable(VariableDisplayView variableView) {
    // With three rows only index 2 counts as last; with no rows the lookup's -1 equals size - 1,
    // so any view counts as last.
    return indexOfVariable(variableView, rows) == rows.size() - 1;
  }

  /**
   * Set a different active variable
   *
   * @param variableView new variable
   * @param cursorEnd    place cursor at end
   */
  public void setCurrentVariable(VariableDisplayView variableView, boolean cursorEnd) {
    this.currentVariable = variableView;
    owner.setDisplay(variableView);
    owner.setKeyboard(variableView);
    if (cursorEnd) {
      // The cursor index equals the number of elements in the variable's value, which places it
      // after the last element.
      int index = variableView.getVariable().getValue().size();
      variableView.setCursorIndex(index);
    }
    // The SOLVE label shows only for a row whose variable has a page state, and it is hidden for a
    // view that no row holds.
    if (solveLabel != null && clickable) {
      int index = indexOfVariable(variableView, rows);
      if (index >= 0) {
        VariableRow variableRow = rows.get(index);
        boolean hasValue = getPageState(variableRow.variable) != null;
        solveLabel.setVisibility(hasValue ? View.VISIBLE : View.GONE);
        if (hasValue) {
          String variableName = variableRow.variable.getSymbol();
          String labelText = "SOLVE for " + variableName;
          solveLabel.setText(labelText);
        }
      }
      else
        solveLabel.setVisibility(View.GONE);
    }
    // Scrolls into view only when the found scroll view implements ScrollTarget.
    if (scrollView instanceof ScrollTarget)
      ScrollHelper.scrollIntoView((ScrollTarget) scrollView, variableView);
  }

  @Override
  public boolean hasSelection() {
    if (isActive2()) {
      // While the cursor is past the start, this returns false and does not change rows; at the
      // start it activates the previous row.
      if (currentVariable != null && currentVariable.getCursorIndex() > 0)
        return false;
      int index = getCurrentIndex();
      // Clamps to the range 0 to size - 1: from index 0 or -1 it stays on the first row, and with
      // no rows it gives 0, which the next check skips.
      index = Math.max(0, Math.min(index - 1, rows.size() - 1));
      if (index < rows.size()) {
        VariableRow prev = rows.get(index);
        setCurrentVariable(prev.variableView, true);
      }
      return true;
    }
    else
      return super.hasSelection();
  }

  @Override
  public boolean canUndo() {
    if (isActive2()) {
      // Returns false while the cursor is before the end of the row; only at the end does it move
      // to the next row.
      if (currentVariable != null && currentVariable.getCursorIndex() < currentVariable.getExpression().size())
        return false;
      int index = getCurrentIndex();
      // With three rows, the clamp keeps row 2 when starting from index 2, so the last row stays
      // active.
      index = Math.max(0, Math.min(index + 1, rows.size() - 1));
      if (index < rows.size()) {
        VariableRow next = rows.get(index);
        setCurrentVariable(next.variableView, true);
      }
      return true;
    }
    else
      return super.canUndo();
  }

  /**
   * Change the list of variables to edit
   *
   * @param vars variables
   */
  @Override
  public void setPages(List<BaseExpr> vars) {
    // Rows are rebuilt only while active; otherwise the new list appears at the next rebuild, such
    // as the one close performs.
    this.variables = vars;
    if (isActive2())
      rebuildRows();
  }

  @Override
  public boolean consumeItem(Result result) {
    // Returns true even when no row is active and the result is dropped.
    if (currentVariable != null)
      currentVariable.setValue(result);
    return true;
  }

  @Override
  public void pause() {
    super.pause();
    for (VariableRow lbl : rows)
      lbl.variableView.onPause();
  }

  @Override
  public void resume() {
    super.resume();
    // Discards all rows; they come back only with the next rebuild, and scrollView must be
    // non-null here.
    scrollView.removeAllViews();
    rows.clear();
  }

  /**
   * Read layout
   *
   * @param layoutInflater layout inflater
   * @param base           base view
   */
  @Override
  public void inflateView(LayoutInflater layoutInflater, ViewGroup base) {
    super.inflateView(layoutInflater, base);
    // This is null when the layout has no ScrollView, but rebuildRows and resume need it to be
    // non-null.
    scrollView = findScrollView(base);
    titleView = (TextView) base.findViewById(R.id.iaxafapovyamipuwa_x_edytasginh);
    solveLabel = (TextView) base.findViewById(R.id.bpbexbgymjqvivpxrd_bctgncsvyfp);
  }

  @Override
  public void applyStyle(CalculatorSettings model) {
    super.applyStyle(model);
    for (VariableRow vr : rows) {
      // The row view takes the size through its own setter, while the label receives it in pixels.
      vr.variableView.setTextSize(model.getFontSize());
      vr.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, model.getFontSize());
    }
  }

  @Override
  public void setTitle(CharSequence text) {
    this.title2 = text;
    // While inactive the title is only stored, and rebuildRows applies it later.
    if (isActive2() && titleView != null) {
      titleView.setText(text);
      titleView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void release() {
    if (isActive2()) {
      int index = getCurrentIndex();
      // Unlike canUndo this ignores the cursor position; on the last row the clamp keeps the same
      // row, which is reactivated with the cursor at its end.
      index = Math.max(0, Math.min(index + 1, rows.size() - 1));
      if (index < rows.size()) {
        VariableRow next = rows.get(index);
        setCurrentVariable(next.variableView, true);
      }
    }
  }

  /**
   * Rebuild the variable rows
   */
  @Override
  public void close() {
    super.close();
    // Rows are rebuilt after the superclass close, which also activates the first row again.
    rebuildRows();
  }

  @Override
  public void bindPage(BaseExpr variable, Result result) {
    // A variable that has no row is ignored.
    VariableDisplayView varView = findVariableView(variable);
    if (varView == null)
      return;

    // Compute formatting settings
    FormatMode notation = owner.getModel().getNotation();
    MutableFormatSettings fmt = new MutableFormatSettings();
    // ENG_SI is replaced by NORMAL before the digits are looked up, so both the notation and the
    // digit count come from NORMAL.
    if (notation == FormatMode.ENG_SI)
      notation = FormatMode.NORMAL;
    fmt.setNotation(notation);
    fmt.setDigits(notation, owner.getModel().getDigitsOf(notation));

    // Display result and activate the variable
    ExpressionList res2 = ResultImpl.applyContext(result.getComponents(), fmt);
    // The components are formatted with these settings and shown in the row, and the row is then
    // activated without moving its cursor.
    varView.setValue(res2);
    setCurrentVariable(varView, false);
  }
}
