/*
 * Contract for the object that hosts the calculator screens: it exposes the settings model, the
 * display and keyboard, state flags, and which screen is showing. The presenter in this package
 * reads getScreen to learn the visible screen, gets that screen's controller with getScreenView,
 * fills it, and then calls setScreen.
 */
package qualatra.screen;

import qualatra.ui4.ScreenController;
import qualatra.matrix.MatrixToken;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.preferences.CalculatorSettings;

import scientific.calculator.view.display.ExpressionDisplay;

public interface CalculatorHost extends ScreenBase.EditorCallbacks {
    CalculatorSettings getModel();

    ExpressionDisplay getDisplay();

    int getDisplayMode();

    ExpressionDisplay getKeyboard();

    int getMaxRows();

    ScreenController getActiveView();

    /**
     * Callers in this package null-check the returned controller before casting and using it.
     */
    ScreenController getScreenView(ScreenType screenType);

    ScreenType getScreen();

    boolean isBusy();

    boolean isEditing();

    boolean isEnabled();

    boolean isInputValid();

    boolean isLoaded();

    boolean isReady();

    boolean isExpanded();

    void refreshHost();

    void resetHost();

    void setDisplay(ExpressionDisplay rootEquation);

    void setKeyboard(ExpressionDisplay keyboardType);

    void setScreen(ScreenType screenType);

    void showList(MatrixToken listVar);

    void showWindowEditor();
}
