/*
 * Hands out builders that each configure one anti-aliased Paint, and makes a checkerboard shader
 * for drawing behind transparent colours. create and newPaint are the same entry point.
 */
package qualatra.paint;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Builds anti-aliased paints step by step.
 */
public final class PaintFactory {
    private PaintFactory() {
    }

    public static Builder create() {
        return new Builder();
    }

    public static Builder newPaint() {
        return create();
    }

    /**
     * A grey and white checkerboard of squares of the given size, repeated, as shown behind
     * transparent colours.
     */
    public static Shader patternShader(int size) {
        // One tile is two squares wide: white overall, with grey squares at the top left and
        // bottom right, so repeating it alternates the colours. size must be at least 1, as
        // Bitmap.createBitmap refuses zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(0xffffffff);
        canvas.drawRect(0, 0, size * 2, size * 2, paint);
        paint.setColor(0xffcccccc);
        canvas.drawRect(0, 0, size, size, paint);
        canvas.drawRect(size, size, size * 2, size * 2, paint);
        return new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    public static final class Builder {
        /**
         * Every setter changes this one Paint, and build returns it rather than a copy, so calls
         * on the builder after build still change the returned paint.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Builder color(int color) {
            paint.setColor(color);
            return this;
        }

        public Builder style(Paint.Style style) {
            paint.setStyle(style);
            return this;
        }

        public Builder strokeWidth(float width) {
            paint.setStrokeWidth(width);
            return this;
        }

        public Builder shader(Shader shader) {
            paint.setShader(shader);
            return this;
        }

        public Paint build() {
            return paint;
        }
    }
}
