/*
 * Android UI helpers for three jobs. They render a view, or a FormulaView's LaTeX drawable, into a
 * bitmap over a background. They resolve the display text color from the theme, with a fallback.
 * They show dialogs only when the hosting activity can take them. Confirm dialogs get OK and
 * Cancel buttons and are shown through AutoCloseDialogHandler, whose click handlers dismiss or
 * cancel the dialog before running the caller's action.
 */
package qualatra.util2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.io.ObjectStreamField;

import ru.noties.jlatexmath.JLatexMathDrawable;
import scientific.calculator.app.R;
import scientific.calculator.c880.view.FormulaView;
import qualatra.colors.ColorUtils;
import qualatra.dialog.ViewCallbacks;
import qualatra.popup.AutoCloseDialogHandler;

public class UiHelper {

    protected ObjectStreamField streamField;
    private String token = "X19fQWRYWFlsQ01IRXM=";

    /**
     * Draws only the formula drawable, at its intrinsic size, not the view itself. With no
     * background given, it picks a contrasting one: a light text color gets black, anything else
     * gets white. Returns null when the view has no drawable or when either intrinsic dimension is
     * zero or less, such as width 0.
     */
    private static Bitmap createTextBitmap(FormulaView textView, Drawable custodianDrawable) {
        Drawable background = custodianDrawable;
        if (background == null) {
            background = new ColorDrawable(ColorUtils.isLightColor(textView.getTextColor()) ? Color.BLACK : Color.WHITE);
        }
        JLatexMathDrawable drawable = textView.getDrawable();
        if (drawable == null) {
            return null;
        }
        Bitmap bmp = null;
        int height = drawable.getIntrinsicHeight();
        int width = drawable.getIntrinsicWidth();
        if (height > 0 && width > 0) {
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The background is drawn first so the formula paints on top of it.
            background.setBounds(0, 0, width, height);
            background.draw(canvas);

            drawable.draw(canvas);
        }
        return bmp;
    }

    public static Bitmap captureViewBitmap(View view, Drawable custodianDrawable) {
        if (view instanceof FormulaView) {
            return createTextBitmap((FormulaView)view, custodianDrawable);
        }
        // Uses the view's laid-out size; Bitmap.createBitmap throws IllegalArgumentException when
        // the width or height is 0, as it is before layout.
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        if (custodianDrawable != null) {
            custodianDrawable.setBounds(0, 0, view.getWidth(), view.getHeight());
            custodianDrawable.draw(canvas);
        }
        view.draw(canvas);
        return bmp;
    }

    private Thread getWorkerThread() {
        return null;
    }

    /**
     * Resolves the theme's displayTextStyle attribute and reads textColor from the style it points
     * to, returning that list's default color. If the attribute is missing, the style has no
     * textColor, or any exception occurs, it falls back to textColorPrimary.
     */
    public static int getTextColor(Context ctx) {
        try {
            Resources.Theme th = ctx.getTheme();
            TypedValue tv = new TypedValue();
            if (th.resolveAttribute(R.attr.displayTextStyle, tv, true)) {

                int[] attrs = new int[] {
                        android.R.attr.textColor };
                TypedArray a = th.obtainStyledAttributes( tv.resourceId, attrs );
                ColorStateList colors = a.getColorStateList( 0 );

                // Recycling before the null check is fine, because colors was already read out of
                // the array.
                a.recycle();
                if (colors != null) {
                    return colors.getDefaultColor();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ViewUtils.getColorFromAttr(ctx, android.R.attr.textColorPrimary);
    }

    static private void onPositiveClick(Runnable action, DialogInterface dialog, int which) {
        dialog.dismiss();
        action.run();
    }

    /**
     * A null cancel action is allowed here, while onPositiveClick runs its action without a check
     * and so needs one that isn't null.
     */
    static private void onNegativeClick(Runnable action, DialogInterface dialog, int which) {
        dialog.cancel();
        if (action != null) {
            action.run();
        }
    }
    public static void showConfirmDialog(FragmentActivity activity,
                                         String title, String message,
                                         final Runnable doIt, final Runnable cancelIt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> UiHelper.onPositiveClick(doIt, dialog, which));
        builder.setNegativeButton(R.string.button_cancel, (dialog, which) -> UiHelper.onNegativeClick(cancelIt, dialog, which));
        AutoCloseDialogHandler dialogAutoCloseHandler = new AutoCloseDialogHandler(activity);
        dialogAutoCloseHandler.showDialog(builder);
    }

    /**
     *@return true if the dialog was shown.
     **/
    public static boolean showIfAlive(FragmentActivity activity, ViewCallbacks appDialogCallbacksIn, View anchor) {
        // Returns false and shows nothing when the activity is null or already finishing.
        // appDialogCallbacksIn must not be null.
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing()) {
            return false;
        }

        appDialogCallbacksIn.showWithTag(activity, anchor);
        return true;
    }
}
