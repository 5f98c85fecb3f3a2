/*
 * A SymbolButton variant that reads commands and sets labels straight through the inherited helper
 * object.
 */
package scientific.calculator.app.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;

import qualatra.buttons.ButtonDescriptor;
import qualatra.calculator2.ButtonLabel;

import java.util.List;

/**
 * Symbol button that sets its label without requesting a new layout
 */
public class PlainSymbolButton extends SymbolButton {
    public PlainSymbolButton(Context context) {
        super(context);
    }

    public PlainSymbolButton(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public PlainSymbolButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public List<ButtonDescriptor> getCommands() {
        // Commands come straight from the helper the superclass holds.
        return helper.getCommands();
    }

    @Override
    public void setLabel(ButtonLabel label) {
        // Only the helper receives the label; nothing else happens here.
        helper.setLabel(label);
    }

}
