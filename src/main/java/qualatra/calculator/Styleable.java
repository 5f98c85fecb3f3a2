/*
 * Gives the ResizingEditText attribute array and its indices from the generated R class under
 * these names; each index is a position in that array when read from a TypedArray.
 */
package qualatra.calculator;

import scientific.calculator.app.R;

/**
 * The attributes ResizingEditText reads, with their indices.
 */
public final class Styleable {

    public static final int[] ResizingEditText = R.styleable.ResizingEditText;
    public static final int ResizingEditText_maxTextSize = R.styleable.ResizingEditText_maxTextSize;
    public static final int ResizingEditText_minTextSize = R.styleable.ResizingEditText_minTextSize;
    public static final int ResizingEditText_stepTextSize = R.styleable.ResizingEditText_stepTextSize;

    private Styleable() {
    }
}
