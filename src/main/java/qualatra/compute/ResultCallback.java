/*
 * Receives the outcome of an evaluation and applies it to the screen it was built for. On failure
 * it hides progress and passes the exception to the adapter. On success it shows and refreshes the
 * result, hides progress, disables the cursor, switches to the EVAL_RESULT display mode and
 * records the last result. Only with notifyUi does it also store the result and fire
 * onResultShown.
 */
package qualatra.compute;

import qualatra.display2.DisplayMode;
import qualatra.result.Result;

public class ResultCallback implements qualatra.evaluation.CalcTask.ChartData {
    protected String tag = "X19fZERXX0xDZA==";
    public String name = "X19fUFhpSU5WdWZuSQ==";
    private final boolean notifyUi;
    private final qualatra.keyboard3.BasicListener<?, ?> screen;

    /**
     * With notifyUi false only the view and last result are updated; true also shows the stored
     * value and fires onResultShown.
     */
    public ResultCallback(qualatra.keyboard3.BasicListener<?, ?> screen, boolean notifyUi) {
        this.screen = screen;
        this.notifyUi = notifyUi;
    }

    private IndexOutOfBoundsException createError() {
        return null;
    }

    @Override
    public void onError( Exception ex) {
        // Ends the evaluation state before the error is reported.
        screen.getView().hideProgress();
        screen.getAdapter().showError(ex);
    }

    @Override
    public void onSuccess( Result result) {
        qualatra.calculator.presenter.ScreenBase.EditorCallbacks view = screen.getView();
        view.showResult(result);
        view.refreshDisplay();
        view.hideProgress();
        // The result is shown as the = key's is: a key after it starts anew or goes on from it.
        view.setCursorEnable(false);
        screen.registerObserver(DisplayMode.EVAL_RESULT);
        // The last result is recorded whether or not notifyUi is set.
        screen.setLastResult(result);

        if (notifyUi) {
            // Variables are updated before onResultShown is called.
            screen.storeResultToVariables(result);
            screen.onResultShown(result);
        }
    }
}
