/*
 * Shows a formula on a calculator key by reusing the display view, with gestures and the cursor
 * turned off, and hands all MultiButton calls to one MultiButtonView. Text size is scaled from the
 * size captured during setup, and the drawn formula is shifted so it sits centred within the
 * padded area of the key.
 */
package scientific.calculator.app.view.calcbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import qualatra.buttons.MultiButton;
import qualatra.buttons.MultiButtonView;
import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.calculator2.ButtonLabel;
import qualatra.keyboard3.PageContract;

import java.util.List;

import scientific.calculator.view.display.DisplayView;

public class FormulaCalcView extends DisplayView implements MultiButton{

    public MultiButtonView formulaController;
    public float baseTextSize;


    public FormulaCalcView(Context context) {
        super(context);
        // Each constructor ends here, so every instance gets a controller, the disabled gestures
        // and cursor, and a recorded base size.
        setupCalcFormulaView(context);

    }

    public FormulaCalcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupCalcFormulaView(context);


    }

    public FormulaCalcView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupCalcFormulaView(context);


    }
    private void setupCalcFormulaView(Context context){


        formulaController = new MultiButtonView(this);


        // No gesture handling here
        setEnableGestureDetector(false);

        // No cursor here
        setCursorEnable(false);

        // Captured after the superclass constructor has set the size, so setTextSizeScale always
        // scales from this value and never from an earlier scaled one.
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
        // With a base of 30 and a scale of 0.8 the text becomes 24; the next call scales from 30
        // again.
        super.setTextSize(scale * baseTextSize);
    }

    /**
     * A key's formula is drawn in the middle of the key.
     */
    @Override
    public void drawContent(Canvas canvas) {
        // The layout is rebuilt first so rootBox reports current sizes before they are used for
        // centring.
        buildLayout();
        // The save and restore pair keeps the centring offset from leaking into later drawing on
        // the same canvas.
        canvas.save();
        // Centres the content inside the padded area: a width of 200, side paddings of 10 each and
        // a content width of 80 give an x offset of (200 - 20 - 80) / 2 = 50; the y offset works
        // the same way using the root box's descent.
        canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - rootBox.getContentWidth()) / 2f,
                (getHeight() - getPaddingTop() - getPaddingBottom() - rootBox.getDescent()) / 2f);
        super.drawContent(canvas);
        canvas.restore();
    }
}
