/*
 * Specializes the variable list for numeric solving: a segmented control lets the user pick which
 * page variable to solve for, and a label prompts for enter once the last row is active. On
 * release from the last row it passes the stored left and right sides from StatVariables and the
 * chosen variable to the owner's error notifier; from any other row it moves to the next row as
 * the superclass does. Segment labels are refreshed after setPages while active and after close.
 */
package qualatra.ui2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.cache4.ExpressionList;
import qualatra.colors.ColorUtils;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.display4.DisplayFragment2;
import qualatra.stats2.StatVariables;
import qualatra.util2.UiHelper;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.ObjectOutputStream;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.view.display.VariableDisplayView;

/**
 * Display list of variables in Solve() mode
 */
public final class SolveModePanel extends VariableListPanel {
  /**
   * Default label text, restored whenever the active row is not the last one and after close.
   */
  private static final String ENTER_AND_SOLVE = "ENTER AND SOLVE";
  private TextView label;
  private SegmentedGroup segmentedGroup;

  protected ByteOrder byteOrder;
  protected RoundingMode roundingMode;
  public String encodedX = "X19fVk5QeE9TR3RzQQ==";
  protected String encodedY = "X19feGlKY1RS";
  protected IndexOutOfBoundsException outOfBoundsError;

  public SolveModePanel(DisplayFragment2 fragment) {
    super(fragment);
  }

  public ObjectOutputStream buildStream() {
    return null;
  }

  public IllegalAccessError buildAccessError() {
    return null;
  }

  public IllegalArgumentException buildArgumentError() {
    return null;
  }

  /**
   * Change the page to solve and update segmented navigator
   *
   * @param vars pages to solve
   */
  @Override
  public void setPages(List<BaseExpr> vars) {
    super.setPages(vars);
    if (isActive2())
      updateSegments();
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
    segmentedGroup = (SegmentedGroup) base.findViewById(R.id.mvutsfpfprbzzlzspqyspfq_guuuvy);
    int color = UiHelper.getTextColor(base.getContext());
    // A light text colour gives black as the second tint argument; any other colour gives white.
    int dv = ColorUtils.isLightColor(color) ? Color.BLACK : Color.WHITE;
    if (segmentedGroup != null)
      segmentedGroup.setTintColor(color, dv);
    label = base.findViewById(R.id.cislyknssifcyagcrlqfpzwl_xfymu);
  }

  /**
   * When instructed to solve the system, convert current view into a Solve() instruction
   */
  @Override
  public void release() {
    // With no rows the lookup index -1 equals rows.size() - 1, so this branch also runs on an
    // empty list.
    if (isLastVariable(currentVariable)) {
      ExpressionList lhs2 = StatVariables.numSolveLhsProperty().getValue();
      ExpressionList rhs2 = StatVariables.numSolveRhsProperty().getValue();
      List<BaseExpr> vars = getPages();
      // Falls back to a blank variable when there are no pages, and otherwise starts from the
      // first page until the checked segment overrides it.
      BaseExpr var = vars.isEmpty() ? ExprFactory.blankVariableI() : vars.get(0);
      if (segmentedGroup != null) {
        int id = segmentedGroup.getCheckedRadioButtonId();
        // The checked child's position is taken as the page index, matching updateSegments, which
        // labels child i with page i.
        for (int i = 0; i < segmentedGroup.getChildCount(); i++) {
          View child = segmentedGroup.getChildAt(i);
          if (child.getId() == id) {
            var = vars.get(i);
            break;
          }
        }
      }
      owner.getErrorNotifier().showTableRow(lhs2, rhs2, var);
    }
    else
      super.release();
  }

  /**
   * Reset the label and update segmented navigator
   */
  @Override
  public void close() {
    super.close();
    // This runs after super.close, whose rebuild activates the first row through
    // setCurrentVariable and may show the enter prompt, so this text replaces it.
    if (label != null)
      label.setText(ENTER_AND_SOLVE);
    updateSegments();
  }

  /**
   * Update segmented navigator
   */
  private void updateSegments() {
    if (segmentedGroup == null)
      return;
    // Records the checked segment's child position before relabelling; it is -1 when the checked
    // view is not one of the children.
    int prevId = segmentedGroup.indexOfChild(segmentedGroup.findViewById(segmentedGroup.getCheckedRadioButtonId()));
    List<BaseExpr> vars = getPages();
    // Labels as many children as both counts allow: with two pages and four children, children 0
    // and 1 are shown and labelled, and the next step hides 2 and 3.
    for (int i = 0; i < vars.size() && segmentedGroup.getChildCount() > i; i++) {
      BaseExpr v1 = vars.get(i);
      View child = segmentedGroup.getChildAt(i);
      if (child instanceof TextView) {
        TextView tv = (TextView) child;
        tv.setText(v1.getSymbol());
        tv.setVisibility(View.VISIBLE);
      }
    }
    if (vars.size() < segmentedGroup.getChildCount())
      for (int i = vars.size(); i < segmentedGroup.getChildCount(); i++) {
        segmentedGroup.getChildAt(i).setVisibility(View.GONE);
      }
    // Keeps the previous selection while it still indexes a page, and otherwise selects the first
    // child; with no pages nothing is checked.
    if (prevId >= 0 & prevId < vars.size())
      segmentedGroup.check(segmentedGroup.getChildAt(prevId).getId());
    else if (!vars.isEmpty())
      segmentedGroup.check(segmentedGroup.getChildAt(0).getId());
  }

  /**
   * Activate a variable, and if it is the last one, then proclaim the instruction "Press ENTER to solve"
   *
   * @param varView   variable to activate
   * @param cursorEnd place cursor at end
   */
  @Override
  public void setCurrentVariable(VariableDisplayView varView, boolean cursorEnd) {
    // The label changes only while active; the row change itself always goes to the superclass
    // afterwards.
    if (isActive2()) {
      if (isLastVariable(varView)) {
        if (label != null)
          label.setText(R.string.press_enter_to_solve);
      }
      else {
        if (label != null)
          label.setText(ENTER_AND_SOLVE);
      }
    }
    super.setCurrentVariable(varView, cursorEnd);
  }
}
