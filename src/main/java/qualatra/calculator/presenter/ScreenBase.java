/*
 * Declares the contracts that join a calculator screen's presenter to its editor and keypad views,
 * inside an abstract class that adds two string fields and two methods returning null. The
 * presenter side, ScreenCallbacks, hands out the editor through getThreadError and the keypad
 * through getScreen, while EditorCallbacks.setPresenter and KeypadCallbacks.setCallback pass the
 * presenter back, so each side can reach the other. Evaluation requests carry an ExpressionList
 * and a CalcTask.ChartData, and the editor exposes showResult and acceptResult, both taking a
 * Result.
 */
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
import qualatra.editor2.CursorControls;
import qualatra.editor2.EditorView;
import qualatra.calc.EvaluationConfig;
import qualatra.cache4.ExpressionList;
import qualatra.preferences.CalculatorSettings;
import qualatra.solver.Mode;
import qualatra.evaluation.CalcTask;
import qualatra.keyboard2.KeyboardType;

import java.util.List;

public abstract class ScreenBase {
    /**
     * Both fields start as empty strings, so they are never null unless assigned so.
     */
    protected String subtitle = "";
    public String title = "";

    /**
     * Implementers must also provide every method CursorControls declares, since this interface
     * extends it.
     */
    public interface EditorCallbacks extends CursorControls {
        /**
         * Receives the presenter; ScreenCallbacks.setView is the matching call in the other
         * direction.
         */
        void setPresenter(ScreenCallbacks screenCallbacks);

        void setExpression(ExpressionList expressionList);

        void clearExpression();

        void onTextReceived(String str);

        void onEditingDone();

        void onMessageRes(int id);

        boolean isInputLocked();

        void onInputIgnored(String str);

        boolean isKeyboardVisible();

        int getCursorIndex();

        void moveCursorStart();

        EditorView getEditor();

        void refreshDisplay();

        void highlightResult(ExpressionList expressionList);

        void showResult(Result result);

        void flushDisplay();

        void updateIndicators(DisplayState displayState);

        void acceptResult(Result result);

        void setCursorEnable(boolean enabled);

        void setCursorIndex(int i);

        void showProgress();

        void hideProgress();
    }

    public interface KeypadCallbacks {
        /**
         * Receives the presenter as ScreenCallbacks; setPresenter below takes a ViewListener
         * instead, so the keypad has two separate hooks.
         */
        void setCallback(ScreenCallbacks screenCallbacks);

        void showMoreDialog(View view);

        /**
         * pushPage, popPage, attachChild and getChildFragment all take or return a PageContract.
         */
        void pushPage(PageContract pageContract);

        void performKeyById(int id);

        void setInputListener(ExpressionList expressionList);

        PageContract getChildFragment();

        void onKeyFeedback();

        void addKeyView(MultiButton multiButton);

        void setPresenter(ViewListener viewListener);

        PageContract popPage();

        void applyTheme(ButtonMode buttonMode);

        void bindKey(MultiButton multiButton, boolean longPress);

        boolean handleBackPressed();

        void updateFromSettings2();

        void attachChild(PageContract pageContract);
    }

    /**
     * What every presenter offers its display and keyboard; CalculatorPresenter implements it.
     */
    public interface ScreenCallbacks {
        void openHelp();

        /**
         * Returns the CalculatorSettings; getSettings below returns an EvaluationConfig instead.
         */
        CalculatorSettings getDocumentManager();

        void showConfirmDialog(String message, Runnable confirmCallback);

        void saveToList(HistoryEntry entry);

        /**
         * openConstantDialog and openFunctionGraph share one signature, a ChartData plus a
         * variable name.
         */
        void openConstantDialog(CalcTask.ChartData chartData, String varName);

        void openFunctionGraph(CalcTask.ChartData chartData, String varName);

        void showFragment(androidx.fragment.app.DialogFragment fragment);

        void openSettings();

        void showToast(String s);

        void showDevelopmentMessage();

        void openActivity(Class<?> classActivity);

        void openGraph(ExpressionList tokens, String varName);

        void showMessage(String message);

        void openUserVariables();

        void cancelPendingTask();

        void showActionMenu();

        void openDisplaySettings();

        /**
         * Overload of openGraph above: takes a ready PlotItem list plus a title, a
         * GraphFragment.PostAction and a Bundle instead of tokens and a variable name.
         */
        void openGraph(List<PlotItem> plotList, String title, GraphFragment.PostAction postAction, Bundle bundle);

        void parseAndSet(String expr, String mode);

        boolean onKeyEvent(int keyCode, KeyEvent event);

        void showDetailsOnScreen(ExpressionList expression);

        void onModeApplied(Mode mode);

        <Res> void runAsyncExecute(ExpressionList expressionList, CalcTask.Evaluator<Res> computation, CalcTask.ResultCallback<Res> callback);

        /**
         * Returns the editor side, the same type setView accepts.
         */
        EditorCallbacks getThreadError();

        void insertLastAnswer();

        void graphFunctions(ExpressionList tokens);

        boolean isBusy();

        /**
         * By signature, computeAsync, evaluateAsync, computeWithIterations,
         * computeWithDefaultSettings and runWithIterations differ only in whether they add an
         * EvaluationConfig, an int delay, or both, to the tokens and a ChartData; evaluateAsync
         * and computeWithDefaultSettings take exactly the same arguments.
         */
        void computeAsync(ExpressionList expressionList, CalcTask.ChartData chartData, EvaluationConfig config);

        void evaluateAsync(ExpressionList expressionList, CalcTask.ChartData callback);

        void setExpression(ExpressionList expressionList);

        void openDocuments();

        void runWithIterations(ExpressionList tokens, CalcTask.ChartData callback, EvaluationConfig config, int delay);

        void showStringResource(int resourceId, Runnable ok);

        EvaluationConfig getSettings();

        boolean onBackPressed(int keyCode, KeyEvent event);

        void refresh();

        androidx.appcompat.app.AppCompatActivity getActivity();

        void showFragmentDialog(KeyboardType keyboardType, Mode mode);

        void saveAndOpenVariables();

        void showMathJax(TexListResult result);

        void computeWithIterations(ExpressionList tokens, CalcTask.ChartData callback, int delay);

        String getString(int resId, Object... args);

        void showDecimalFormat(ExpressionList expression);

        void graph(List<PlotItem> plotList, String name);

        void attachView(View view);

        void startActivityFromIntent(Intent intent);

        void copyToClipboard();

        void setView(EditorCallbacks editorCallbacks);

        void pasteExpression(ExpressionList tokens);

        String getErrorMessage(Throwable e);

        /**
         * The fullest evaluation entry: like runAsyncExecute but with the result type fixed to
         * Result, plus a config and an int delay.
         */
        void runComputation(ExpressionList tokens, CalcTask.Evaluator<Result> computation, CalcTask.ChartData callback, EvaluationConfig config, int delay);

        /**
         * Returns the keypad side, the type whose setCallback takes this interface.
         */
        KeypadCallbacks getScreen();

        void startActivity(Class<?> clazz, Bundle bundle);

        void pasteFromClipboard();

        void computeWithDefaultSettings(ExpressionList tokens, CalcTask.ChartData callback);

        void showDetails();

        void showError(Throwable e);

        void deleteLast();

        void clear();

        void evaluate();
    }

    public Iterable getItems() {
        return null;
    }

    public TypeNotPresentException getError() {
        return null;
    }
}
