package qualatra.config2;

import scientific.calculator.app.R;

/**
 * Attribute ids and style attribute lists read by the app's custom views.
 */
public final class ResourceIds {

    public static final class attr {
        public static final int themeColor = R.attr.themeColor;
    }

    /**
     * Attribute lists for obtainStyledAttributes, each with the indices of its entries.
     */
    public static final class StyleAttrs {
        public static final int[] BOUNDED_LINEAR_LAYOUT = {android.R.attr.maxWidth, android.R.attr.maxHeight};
        public static final int BOUNDED_LINEAR_LAYOUT_MAX_WIDTH = 0;
        public static final int BOUNDED_LINEAR_LAYOUT_MAX_HEIGHT = 1;
        public static final int[] SAFE_IMAGE_VIEW = {android.R.attr.textColor};
        public static final int SAFE_IMAGE_VIEW_TEXT_COLOR = 0;
        public static final int[] VIEW_FLIPPER2 = {R.attr.displayedChild};
        public static final int VIEW_FLIPPER2_DISPLAYED_CHILD = 0;
    }
}
