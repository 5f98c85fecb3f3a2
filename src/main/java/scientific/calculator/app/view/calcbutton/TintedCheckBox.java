/*
 * Keeps a check box's button tint equal to its text colours: the tint is set from the text colours
 * at construction and again each time either setTextColor overload is called.
 */
package scientific.calculator.app.view.calcbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.core.widget.CompoundButtonCompat;

/**
 * Check box whose button is tinted with its text color
 */
public class TintedCheckBox extends AppCompatCheckBox {
    public TintedCheckBox(Context context) {
        super(context);
        // Each constructor tints once, using whatever text colours the superclass set from
        // attributes or theme.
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

    public final void tintWithTextColors(Context context) {
        CompoundButtonCompat.setButtonTintList(this, getTextColors());
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        // Each colour change also retints the button so the two cannot drift apart.
        CompoundButtonCompat.setButtonTintList(this, colors);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // A single colour becomes a list with that colour for every state, so the tint matches in
        // all states.
        CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(color));
    }

}
