/*
 * Wraps a formula-rendering view as a calculator key by handing every MultiButton call (commands,
 * press handling, labels, modes) to one MultiButtonView built around this view. It also remembers
 * the text size the view had right after construction and sizes text as a multiple of it.
 */
package scientific.calculator.app.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;

import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.buttons.MultiButtonView;
import qualatra.calculator2.ButtonLabel;
import qualatra.keyboard3.PageContract;

import java.util.List;

import scientific.calculator.c880.view.FormulaView;

public class FormulaButton extends FormulaView implements MultiButton {

    public String token = "X19famFJWFJiR0xtT2ZSS2E=";
    public MultiButtonView formulaController;
	public final float baseTextSize;


    {
        // An instance initializer runs before either constructor body, so the controller exists no
        // matter which constructor is used.
        formulaController = new MultiButtonView(this);
    }
    public FormulaButton(Context context) {
        super(context);

        // Read after the superclass constructor has applied its attributes, so this is the
        // unscaled size that every later scale multiplies.
        baseTextSize = getTextSize();
    }

    public FormulaButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        baseTextSize = getTextSize();


    }

    @Override
    public void addCommands(ButtonDescriptor... commands) {
        formulaController.addCommands(commands);


    }

    @Override
    public boolean handlePress(PageContract pageContract) {
        return formulaController.handlePress(pageContract);

    }

    @Override
    public void setLabel(ButtonLabel label) {
        formulaController.setLabel(label);
        // A new label can change the formula's size, so a fresh measure pass is requested.
        requestLayout();
    }

    @Override
    public List<ButtonDescriptor> getCommands() {
        return formulaController.getCommands();
    }

    @Override
    public void setCommands(List<ButtonDescriptor> commands) {
        formulaController.setCommands(commands);
    }

    @Override
    public void clearCommands() {
        formulaController.clearCommands();
    }

    @Override
    public void selectMode(ButtonMode mode) {
        formulaController.selectMode(mode);
    }

    @Override
    public void setTextSizeScale(float scale) {
        // Scales from the stored base rather than the current size, so repeated calls don't
        // compound: with a base of 40, a scale of 1.5 gives 60 and a later 1.0 gives 40 again.
        super.setTextSize(scale * baseTextSize);

    }
}
