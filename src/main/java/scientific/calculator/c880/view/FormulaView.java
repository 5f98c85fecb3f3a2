/*
 * Renders a LaTeX string through JLatexMath in a colour taken from the theme once, at
 * construction, and at a size that can change later. Either a new text or a new size builds a
 * fresh drawable; getDrawable returns the last one built, which is null before any setText.
 */
package scientific.calculator.c880.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import ru.noties.jlatexmath.JLatexMathDrawable;
import ru.noties.jlatexmath.JLatexMathView;

/**
 * Shows a LaTeX formula in the theme's text colour and keeps the drawable it made, so the
 * formula can also be exported as an image.
 */
public class FormulaView extends JLatexMathView {
    private int textColor;
    private float textSize;
    private JLatexMathDrawable drawable;
    private String latex;

    public FormulaView(Context context) {
        this(context, null);
    }

    public FormulaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Falls back to opaque black when the theme has no primary text colour. The default size
        // is 18sp converted to pixels for this display.
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        textColor = ta.getColor(0, 0xFF000000);
        ta.recycle();
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
    }

    public void setText(String latex) {
        // The source is kept so that setTextSize can rebuild the drawable at the new size.
        this.latex = latex;
        drawable = new JLatexMathDrawable.Builder(latex)
                .textSize(textSize)
                .color(textColor)
                .build();
        setLatexDrawable(drawable);
    }

    public float getTextSize() {
        return textSize;
    }

    /** Sets the size in pixels and redraws the formula shown, if any. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        if (latex != null) {
            setText(latex);
        }
    }

    public int getTextColor() {
        return textColor;
    }

    public JLatexMathDrawable getDrawable() {
        return drawable;
    }
}
