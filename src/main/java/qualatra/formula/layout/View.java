/*
 * Gives the layout code Android's measure-spec helpers under one name. Each method calls
 * android.view.View directly, so a spec built here packs size and mode exactly as Android does.
 */
package qualatra.formula.layout;

/**
 * Measure specs of the layout pass, the same encoding as Android's views.
 */
public final class View {
    private View() {
    }

    public static final class MeasureSpec {
        private MeasureSpec() {
        }

        public static int makeMeasureSpec(int size, int mode) {
            return android.view.View.MeasureSpec.makeMeasureSpec(size, mode);
        }

        public static int getSize(int spec) {
            return android.view.View.MeasureSpec.getSize(spec);
        }

        public static int getMode(int spec) {
            return android.view.View.MeasureSpec.getMode(spec);
        }
    }

    /**
     * Returns the size itself when the spec is unspecified and the spec's size when it is exact.
     * When the spec is at-most, it returns the smaller of the two and adds the too-small state bit
     * if it had to cut.
     */
    public static int resolveSizeAndState(int size, int measureSpec, int childMeasuredState) {
        return android.view.View.resolveSizeAndState(size, measureSpec, childMeasuredState);
    }
}
