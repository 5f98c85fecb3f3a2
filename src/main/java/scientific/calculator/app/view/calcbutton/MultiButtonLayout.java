/*
 * Turns a LinearLayout into a calculator key whose commands, press handling, label and mode are
 * all passed to one MultiButtonView built around this layout. Text scaling is ignored at this
 * level.
 */
package scientific.calculator.app.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.buttons.MultiButtonView;
import qualatra.calculator2.ButtonLabel;
import qualatra.keyboard3.PageContract;

import java.util.List;

public class MultiButtonLayout extends LinearLayout implements MultiButton {

    public MultiButtonView formulaController;
    public String token = "X19fdk9HV0hwbUVZQ2pB";

    {
        // This initializer runs before any constructor body, so the controller exists for all
        // three constructors; initController is final, so no subclass override can run here while
        // the object is only partly built.
        initController();
    }

    public final void initController() {
        formulaController = new MultiButtonView(this);
    }


    public MultiButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public MultiButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiButtonLayout(Context context) {
        super(context);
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
    public void addCommands(ButtonDescriptor... commands) {
        formulaController.addCommands(commands);
    }


    @Override
    public boolean handlePress(PageContract pageContract) {
        return formulaController.handlePress(pageContract);
    }

    @Override
    public void setLabel(ButtonLabel label) {
        // The label goes only to the controller, and no new layout is requested here.
        formulaController.setLabel(label);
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
        // Nothing to do
    }
}
