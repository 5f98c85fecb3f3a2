/*
 * Keeps a toggle button's background tinted with its text colour for the current state. The
 * colours come from android:textColor in the XML attributes and from each setTextColor call, and
 * every change re-runs the drawable state refresh, which applies the tint.
 */
package scientific.calculator.app.view.calcbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

/**
 * Toggle button whose background is tinted with its text color.
 */
public class TintedToggleButton extends AppCompatToggleButton {
    public String primaryToken = "X19fZmpvRG5zb3FPWFV1Ymw=";
	public String secondaryToken = "X19feXNYeFFFckFvdA==";
	/**
	 * Colours for the background tint; null when no textColor attribute was given, leaving the
	 * background untinted.
	 */
	public ColorStateList textColorStates;

    public TintedToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTextColorAttr(context, attrs);
    }

    public TintedToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTextColorAttr(context, attrs);
    }

    public TintedToggleButton(Context context) {
        super(context);
        applyTextColorAttr(context, null);
    }

    private void applyTextColorAttr(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Only android:textColor is read, and only from the given attributes.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.textColor });
            textColorStates = typedArray.getColorStateList(0);
            // Refreshing here applies the tint right after construction.
            refreshDrawableState();

            typedArray.recycle();
        }
    }

    @Override
    public void setTextColor(int color) {
        // The superclass updates the text first; storing the colour and refreshing then makes the
        // background match for every state.
        super.setTextColor(color);
        textColorStates = ColorStateList.valueOf(color);
        refreshDrawableState();
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        // The whole list is kept, so the tint follows each state's colour just as the text does.
        textColorStates = colors;
        refreshDrawableState();
    }

    /**
     * Tints the background with the text color of the current state
     */
    @Override
    public void refreshDrawableState() {
        // The superclass refresh runs first so getDrawableState below returns the updated states.
        super.refreshDrawableState();
        if (textColorStates != null) {
            int color = textColorStates.getColorForState(getDrawableState(), textColorStates.getDefaultColor());
            // A background must be present whenever textColorStates is set, because getBackground
            // is used here without a null check; SRC_IN fills its opaque areas with the state's
            // colour.
            getBackground().clearColorFilter();
            getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
