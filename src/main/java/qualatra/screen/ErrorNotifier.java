package qualatra.screen;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.calculator.presenter.ScreenBase;

/**
 * Presenter base of the TI-style screens, whose display is a CalculatorHost that shows one screen
 * at a time and reports errors on it.
 */
public abstract class ErrorNotifier extends CalculatorPresenter {
    public ErrorNotifier(AppCompatActivity activity, CalculatorHost host, ScreenBase.KeypadCallbacks keypadCallbacks) {
        super(activity, host, keypadCallbacks);
    }

    public CalculatorHost getHost() {
        return (CalculatorHost) getThreadError();
    }
}
