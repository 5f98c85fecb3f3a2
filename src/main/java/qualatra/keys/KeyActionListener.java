/*
 * Extends CalculatorActions with the menu, popup, editor and table callbacks that
 * CalculatorKeyHandler implements. Many of those implementations open a catalog popup on the
 * pressed view or call into a Ti84Presenter adapter. Any method added here must be implemented by
 * CalculatorKeyHandler or its superclass.
 */
package qualatra.keys;

import android.view.View;

import qualatra.expr.BaseExpr;
import qualatra.annotations.HelpTopic;

public interface KeyActionListener extends CalculatorActions {
    void onMathMenuClick(View v);
    boolean onSolverMenuClick(View v);
    void onVarsClick(View v);
    void onReturnHome();
    void onAlphaFuncMenuClick(View v);
    @HelpTopic
    void onFuncClick(View v);
    void onAlphaFracMenuClick(View v);
    void onShortcutClick(View v);
    void onTokenSelected(BaseExpr expr);
    void onHideClick(View v);
    boolean onTestClick(View v);
    void onStatClick(View v);
    void openGraphEditor();
    void openStatPlotEditor(View v);
    boolean onMathCatalogClick(View v);
    void onAlternateTableClick(View v);
    void onTableViewClick(View v);
    void onHelpRequested();
    void onRecallClick(View v);
    void onAlphaShortcutMenuClick(View v);
    boolean onGraphTypeSelected();
    boolean onMemoryClick(View v);
    void onEditorClick(View v);
    void onAppClick(View v);
    void insertBracketPair();
}
