/*
 * Only a namespace: the private constructor keeps it from being created, and boxes use its nested
 * params class.
 */
package qualatra.formula.layout;

/**
 * Holds the layout parameters of boxes: a size per axis (-1 matches the parent, -2 wraps the
 * content, else pixels), margins and gravity.
 */
public final class MatchWidthBox {
    private MatchWidthBox() {
    }

    public static class MatchWidthParams {
        public static final int MATCH_PARENT = -1;
        public static final int WRAP_CONTENT = -2;
        public int width;
        public int height;
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;

        /**
         * Margins and gravity start at 0; only the two sizes are set here.
         */
        public MatchWidthParams(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
