package qualatra.calculator.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import qualatra.result.Result;
import qualatra.result.TexListResult;
import qualatra.plot.PlotItem;
import qualatra.calc4.GraphFragment;
import qualatra.display2.DisplayState;
import qualatra.keyboard3.PageContract;
import qualatra.preferences.DisplayConfig;
import qualatra.history3.HistoryEntry;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.calculator2.ViewListener;
import qualatra.chart.ChartTypes.ChartData;
import qualatra.chart.ChartTypes.ConverterFunction;
import qualatra.chart.ChartTypes.ResultConsumer;
import qualatra.chart.ChartTypes.ResultProducer;
import qualatra.editor2.CursorControls;
import qualatra.editor2.EditorView;
import qualatra.calc.EvaluationConfig;
import qualatra.cache4.ExpressionList;
import qualatra.icons.IconInfo;
import qualatra.keyboard2.KeyboardType;

import java.util.List;

public abstract class ScreenBase {
    protected String subtitle = "";
    public String title = "";

    public interface EditorCallbacks extends CursorControls {
        void attach(ScreenCallbacks screenCallbacks);

        void setExpression(ExpressionList expressionList);

        void clearInput();

        void applyText(String str);

        void commitInput();

        void selectItem(int i);

        boolean hasPendingInput();

        void insertText(String str);

        boolean isActive();

        int getCursorIndex();

        void resetEditor();

        EditorView getEditorView();

        void refreshContent();

        void appendExpression(ExpressionList expressionList);

        void showResult(Result result);

        void deleteBackward();

        void applyDisplayState(DisplayState displayState);

        void appendResult(Result result);

        void setCursorEnable(boolean enabled);

        void setCursorIndex(int i);

        void commitResult();

        void discardResult();
    }

    public interface KeypadCallbacks {
        void attach(ScreenCallbacks screenCallbacks);

        void bindKeypadView(View view);

        void showPage(PageContract pageContract);

        void selectPage(int i);

        void applyExpression(ExpressionList expressionList);

        PageContract getCurrentPage();

        void resetPages();

        void showMultiButton(MultiButton multiButton);

        void setViewListener(ViewListener viewListener);

        PageContract getDefaultPage();

        void setButtonMode(ButtonMode buttonMode);

        void toggleMultiButton(MultiButton multiButton, boolean enabled);

        boolean isActive();

        void refreshContent();

        void hidePage(PageContract pageContract);
    }

    public interface ScreenCallbacks {
        void refresh();

        void confirmAction(String str, Runnable runnable);

        void openHistoryEntry(HistoryEntry historyEntry);

        void showChart(ChartData chartData, String str);

        void updateChart(ChartData chartData, String str);

        void showFragment(androidx.fragment.app.DialogFragment fragment);

        void clearAll();

        void applyText(String str);

        DisplayConfig getDisplayConfig();

        void resetState();

        void openScreen(Class<?> cls);

        void showExpressionWithLabel(ExpressionList expressionList, String str);

        void showNotice(String str);

        void openMenu();

        void closeMenu();

        void undo();

        void redo();

        void showGraph(List<PlotItem> list, String str, GraphFragment.PostAction postAction, Bundle bundle);

        void showMessageDialog(String str, String str2);

        boolean handleKey(int i, KeyEvent keyEvent);

        void evaluateExpression(ExpressionList expressionList);

        void applyIcon(IconInfo icon);

        <Res> void computeAsync(ExpressionList expressionList, ResultProducer<Res> producer, ResultConsumer<Res> consumer);

        EditorCallbacks getEditor();

        void saveState();

        void insertExpression(ExpressionList expressionList);

        boolean isActive();

        void computeChart(ExpressionList expressionList, ChartData chartData, EvaluationConfig evaluationConfig);

        void displayChart(ExpressionList expressionList, ChartData chartData);

        void showExpressionDetails(ExpressionList expressionList);

        void restoreState();

        void computeChartWithMode(ExpressionList expressionList, ChartData chartData, EvaluationConfig evaluationConfig, int i);

        void confirmActionRes(int i, Runnable runnable);

        EvaluationConfig getEvaluationConfig();

        boolean handleShortcutKey(int i, KeyEvent keyEvent);

        void refreshContent();

        androidx.appcompat.app.AppCompatActivity getScreenOwner();

        void applyKeyboard(KeyboardType keyboardType, IconInfo icon);

        void closeScreen();

        void showTexResult(TexListResult texListResult);

        void displayChartAt(ExpressionList expressionList, ChartData chartData, int i);

        String formatString(int i, Object... args);

        void plotExpression(ExpressionList expressionList);

        void showPlotItems(List<PlotItem> list, String str);

        void showAnchoredMenu(View view);

        void launchIntent(Intent intent);

        void showSettings();

        void setEditor(EditorCallbacks editorCallbacks);

        void shareExpression(ExpressionList expressionList);

        String getErrorMessage(Throwable throwable);

        void convertAndChart(ExpressionList expressionList, ConverterFunction converterFunction, ChartData chartData, EvaluationConfig evaluationConfig, int i);

        KeypadCallbacks getKeypad();

        void openScreenWithArgs(Class<?> cls, Bundle bundle);

        void showHelp();

        void exportChart(ExpressionList expressionList, ChartData chartData);

        void finishScreen();

        void showException(Throwable throwable);
    }

    public Iterable getItems() {
        return null;
    }

    public TypeNotPresentException getError() {
        return null;
    }
}
