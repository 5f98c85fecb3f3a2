/*
 * Renders the formula shown in a DisplayView into a PNG and returns a content Uri for it. convert
 * reads three theme drawables and merges their paddings with unionPadding. It then sizes a bitmap
 * from the formula's content size plus those insets and the view's own padding, paints the
 * drawables and then the formula, and saves the result under the app's files directory. Each
 * failure on the way is rethrown as IncompleteExpressionException.
 */
package qualatra.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import qualatra.imaging.BitmapSaver;
import qualatra.compat.DrawableLoader;
import qualatra.formula.layout.BaseBox;
import qualatra.graphics.CanvasDrawer;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

import scientific.calculator.app.R;
import scientific.calculator.view.display.DisplayView;

/**
 * Render display in an image and save it to the app's files directory.
 * <p>
 * Currently the image is saved in ".../files/images/tmp.png" file.
 */
public class ImageExporter implements Converter<DisplayView, Uri> {
    public FileWriter writer;
    public NumberFormatException formatError;
    protected InstantiationException instantiationError;
    private String text = "";

    private PrintWriter createPrintWriter() {
        return null;
    }

    /**
     * Grows padding in place to the larger inset on each side rather than adding the two, so
     * drawables with left insets 4 and 10 leave a left padding of 10.
     */
    private void unionPadding(Rect padding, Rect other) {
        padding.left = Math.max(padding.left, other.left);
        padding.right = Math.max(padding.right, other.right);
        padding.top = Math.max(padding.top, other.top);
        padding.bottom = Math.max(padding.bottom, other.bottom);
    }

    @Override
    public Uri convert(DisplayView displayView) {
        try {
            Rect contentPadding = new Rect(0, 0, 0, 0);
            BaseBox formula = displayView.getFormulaView();
            if (formula == null) {
                throw new IncompleteExpressionException("Empty input");
            }
            Context context = displayView.getContext();

            TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{
                    R.attr.mainBackground,
                    R.attr.screenBackground,
                    R.attr.screenForeground
            });

            // In order to draw backgrounds later
            int mainBackgroundId = ta.getResourceId(0, -1);
            // Holds the drawables in the order main, screen, foreground, which is also the order
            // they are painted, so later ones cover earlier ones.
            ArrayList<Drawable> backgrounds = new ArrayList<>();
            if (mainBackgroundId != -1) {
                Drawable drawable = DrawableLoader.getDrawable(context, mainBackgroundId);
                if (drawable != null) {
                    backgrounds.add(drawable);
                    Rect padding = new Rect();
                    drawable.getPadding(padding);
                    unionPadding(contentPadding, padding);
                }
            }

            int screenBackgroundId = ta.getResourceId(1, -1);
            if (screenBackgroundId != -1) {
                Drawable drawable = DrawableLoader.getDrawable(context, screenBackgroundId);
                if (drawable != null) {
                    backgrounds.add(drawable);
                    Rect padding = new Rect();
                    drawable.getPadding(padding);
                    unionPadding(contentPadding, padding);
                }
            }

            int screenForegroundId = ta.getResourceId(2, -1);
            if (screenForegroundId != -1) {
                Drawable drawable = DrawableLoader.getDrawable(context, screenForegroundId);
                if (drawable != null) {
                    backgrounds.add(drawable);
                    Rect padding = new Rect();
                    drawable.getPadding(padding);
                    unionPadding(contentPadding, padding);
                }
            }
            // Released only after all three ids are read, because the TypedArray must not be
            // touched after recycle.
            ta.recycle();


            // For a formula 200 pixels wide, drawable insets of 8 on each side and view padding of
            // 16 on each side, the width is 200 + 16 + 32 = 248.
            int width = formula.getContentWidth() + contentPadding.left + contentPadding.right
                    + displayView.getPaddingLeft() + displayView.getPaddingRight();
            int height = formula.getContentHeight() + contentPadding.top + contentPadding.bottom
                    + displayView.getPaddingTop() + displayView.getPaddingBottom();

            // A zero or negative size makes createBitmap throw IllegalArgumentException, which the
            // catch below rewraps.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // Draw all backgrounds first (with zero padding)
            for (Drawable drawable : backgrounds) {
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.draw(canvas);
            }

            canvas.save();
            // Shifts the origin past the left and top insets so the formula lands inside the
            // padded area; restore then undoes the shift.
            canvas.translate(contentPadding.left + displayView.getPaddingLeft(), contentPadding.top + displayView.getPaddingTop());
            formula.render(new CanvasDrawer(canvas));
            canvas.restore();

            File imagePath = new File(context.getFilesDir(), "images");
            File file = new File(imagePath, "tmp.png");
            boolean status = BitmapSaver.save(file, bitmap);
            // Recycled before the status check, so the bitmap cannot be used after this point on
            // either path.
            bitmap.recycle();
            if (!status) {
                throw new IncompleteExpressionException("Can not write to file");
            }
            // FileProvider throws IllegalArgumentException unless a provider with this authority
            // is registered and its paths cover the images directory.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            // This also catches the IncompleteExpressionExceptions thrown above, so their message
            // is wrapped twice: Empty input reaches the caller as Incomplete expression, cause:
            // Incomplete expression, cause: Empty input.
            throw new IncompleteExpressionException(e.getMessage());
        }
    }
}
