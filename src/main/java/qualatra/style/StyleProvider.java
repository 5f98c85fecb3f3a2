/*
 * Reads the theme's primary and secondary text colours and the scaled density once, at creation,
 * and serves them along with fixed heading sizes and a size conversion. A new instance is needed
 * to pick up a changed theme or font scale.
 */
package qualatra.style;

import android.content.Context;

import qualatra.util2.ViewUtils;

/**
 * Text colours and sizes of the current theme, for views built in code.
 */
public class StyleProvider {
    private final int textColor;
    private final int secondaryTextColor;
    private final float density;

    private StyleProvider(Context context) {
        textColor = ViewUtils.getColorFromAttr(context, android.R.attr.textColorPrimary);
        secondaryTextColor = ViewUtils.getColorFromAttr(context, android.R.attr.textColorSecondary);
        density = context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static StyleProvider from(Context context) {
        return new StyleProvider(context);
    }

    public int getTextColor() {
        return textColor;
    }

    public int getSecondaryTextColor() {
        return secondaryTextColor;
    }

    /**
     * Text size in sp for a heading level 1 to 3, or 0 for body text.
     */
    public float getTextSize(int headingLevel) {
        // Any level other than 1, 2 or 3, including negative ones, falls to 16.
        switch (headingLevel) {
            case 1:
                return 24f;
            case 2:
                return 20f;
            case 3:
                return 18f;
            default:
                return 16f;
        }
    }

    public int dp(float value) {
        // Multiplies by scaledDensity and rounds to the nearest integer: 10 at 2.625 gives 26.25,
        // so 26.
        return Math.round(value * density);
    }
}
