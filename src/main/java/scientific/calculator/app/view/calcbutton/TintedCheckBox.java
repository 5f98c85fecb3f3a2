package scientific.calculator.app.view.calcbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import qualatra.f0.c;

/**
 * Check box whose button is tinted with its text color
 */
public class TintedCheckBox extends AppCompatCheckBox {
    public TintedCheckBox(Context context) {
        super(context);
        tintWithTextColors(context);
    }

    public TintedCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tintWithTextColors(context);
    }

    public TintedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        tintWithTextColors(context);
    }

    /**
     * Each constructor calls this, so colors given in XML are also passed to c.d.
     */
    public final void tintWithTextColors(Context context) {
        c.d(this, getTextColors());
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        c.d(this, colors);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // A single color is wrapped as a one-state list before being passed on.
        c.d(this, ColorStateList.valueOf(color));
    }

}
