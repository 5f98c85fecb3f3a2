/*
 * Static helpers for Android views: unit conversion between mm, sp, dp and pixels, recursive
 * enabling, alpha fades, themed attribute lookups, soft keyboard control, toasts and dialogs. The
 * dialog helpers build an AlertDialog and hand it to AutoCloseDialogHandler, routing button clicks
 * through the private handlers at the end, which run the caller's Runnable or Consumer. The only
 * shared state is density, which stays 1 until updateDensity is called. Keyboard and navigation
 * lookups catch any Exception and log it under logTag instead of passing it on.
 */
package qualatra.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import qualatra.config2.ResourceIds;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.encoding.ByteString;

import java.util.function.Consumer;

public class ViewUtils {
    /**
     * Pixels per dp, but updateDensity fills it from the truncated int result of dpToPx. On a
     * screen with density 2.625 it becomes 2.0.
     */
    public static float density = 1;
    /**
     * Tag passed to the error logger by the catch blocks in this class.
     */
    private static final ByteString logTag = new ByteString(new byte[]{79, 65, 111, 69, 71, 122, 89, 97, 67, 103, 48, 102, 10});
    public static final int MODE_ON = 1;
    public static final int MODE_OFF = 0;

    /**
     * Unit 5 is TypedValue.COMPLEX_UNIT_MM. The int cast truncates toward zero, so a fractional
     * pixel count is dropped.
     */
    public static int mmToPx(Context context, int i) {
        return (int) TypedValue.applyDimension(5, i, context.getResources().getDisplayMetrics());
    }

    /**
     * Divides by scaledDensity, which includes the user's font scale. For example, 42 px at 2.0
     * gives 21.0 sp.
     */
    public static float pxToSp(Context context, int i) {
        return i / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Only the descendants are changed, not viewGroup itself, and nested groups are walked
     * depth-first.
     */
    public static void setEnabledRecursive(boolean enabled, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setEnabledRecursive(enabled, (ViewGroup) child);
            }
        }
    }

    public static void fadeIn(final View v) {
        if (v == null)
            return;
        // Returning for a visible view keeps it from flashing to transparent and fading in again.
        if (v.getVisibility() == View.VISIBLE)
            return;
        // Alpha is zeroed before the view is made visible so it never shows at full opacity first.
        v.setAlpha(0f);
        v.setVisibility(View.VISIBLE);
        v.animate().alpha(1f)
                .setDuration(v.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .setListener(null)
                .start();
    }

    /**
     * i is a string resource id for the message. OK runs the Runnable and then dismisses, so if
     * the Runnable throws, the dialog stays open. Cancel only cancels the dialog.
     */
    public static void showConfirmDialog(FragmentActivity fragmentActivity, int i, Runnable runnable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
        builder.setMessage(i);
        builder.setPositiveButton(android.R.string.ok, (dialogInterface, i2) -> runAndDismiss(runnable, dialogInterface, i2));
        builder.setNegativeButton(android.R.string.cancel, (dialogInterface, i2) -> dismissCancel(dialogInterface, i2));
        new AutoCloseDialogHandler(fragmentActivity).showDialog(builder);
    }

    /**
     * Same button wiring as showConfirmDialog, but the title and message are given as strings.
     */
    public static void showMessageDialog(FragmentActivity fragmentActivity, String str, String str2, Runnable runnable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
        builder.setTitle(str);
        builder.setMessage(str2);
        builder.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> confirmAndDismiss(runnable, dialogInterface, i));
        builder.setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> cancelDismiss(dialogInterface, i));
        new AutoCloseDialogHandler(fragmentActivity).showDialog(builder);
    }

    /**
     * Returns false and attaches nothing when the activity is null or finishing; true means the
     * dialog was handed to AutoCloseDialogHandler.
     */
    public static boolean showDialog(FragmentActivity fragmentActivity, Dialog dialog) {
        if (fragmentActivity == null) {
            return false;
        }
        if (!fragmentActivity.isFinishing()) {
            new AutoCloseDialogHandler(fragmentActivity).attachDialog(dialog);
            return true;
        }
        return false;
    }

    /**
     * num is an optional InputType applied to the field. On OK the consumer gets the field's
     * current text, and the dialog closes through AlertDialog's default button handling. Cancel
     * does nothing more than that default.
     */
    public static void showEditDialog(FragmentActivity fragmentActivity, String str, String str2, String str3, Integer num, Consumer<String> consumer) {
        AppCompatEditText appCompatEditText = new AppCompatEditText(fragmentActivity);
        appCompatEditText.setText(str3);
        if (num != null) {
            appCompatEditText.setInputType(num.intValue());
        }
        new AutoCloseDialogHandler(fragmentActivity).showDialog(new AlertDialog.Builder(fragmentActivity).setTitle(str).setMessage(str2).setView(appCompatEditText).setPositiveButton(android.R.string.ok, (dialogInterface, i) ->
                copyTextToCallback(appCompatEditText, consumer, dialogInterface, i)).setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> ignoreClick(dialogInterface, i)));
    }

    public static void showTextInputDialog(FragmentActivity fragmentActivity, String str, String str2, String str3, Consumer<String> consumer) {
        showEditDialog(fragmentActivity, str, str2, str3, null, consumer);
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        try {
            ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(editText, 1);
        } catch (Exception e) {
            Logger2.errorTaggedException(logTag, e);
        }
    }

    public static boolean showAlert(FragmentActivity str, String str2, String str3) {
        if (str == null) {
            return false;
        }
        new AutoCloseDialogHandler(str).showMessage(str2, str3);
        return true;
    }

    /**
     * A null context skips getString and yields a null string, so showToast returns false without
     * a NullPointerException.
     */
    public static boolean showToastResource(Context context, int i, int i2) {
        return showToast(context, context != null ? context.getString(i) : null, i2);
    }

    public static boolean showToast(Context context, String str, int i) {
        if (context == null || str == null) {
            return false;
        }
        // No toast is shown for an activity that is finishing; the method reports false instead.
        if ((context instanceof Activity)
                && ((Activity) context).isFinishing()) {
            return false;
        }
        Toast.makeText(context, str, i).show();
        return true;
    }

    public static int spToPx(Context context, int i) {
        // Unit 2 is COMPLEX_UNIT_SP. For example, 14 sp at scaledDensity 2.625 gives 36.75,
        // truncated to 36.
        return (int) TypedValue.applyDimension(2, i, context.getResources().getDisplayMetrics());
    }

    public static void disableBriefly(View v) {
        if (v == null)
            return;
        int duration = v.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
        v.setEnabled(false);
        // The view is re-enabled after the medium animation time, with a floor of 300 ms: a 200 ms
        // setting gives max(200, 300) = 300.
        v.postDelayed(() -> enableView(v), Math.max(duration, 300));
    }

    public static int dpToPx(Context context, float f) {
        // Unit 1 is COMPLEX_UNIT_DIP, and the result is truncated to an int.
        return (int) TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
    }

    public static int getThemeColor(Context context) {
        TypedValue typedValue = new TypedValue();
        // typedValue.data is 0 for a fresh TypedValue and is passed as the style resource. The
        // attribute is then resolved from the context's theme, with transparent returned when it
        // is absent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{ResourceIds.attr.themeColor});
        int color = obtainStyledAttributes.getColor(0, Color.TRANSPARENT);
        // The color is read before recycle because a recycled TypedArray must not be used again.
        obtainStyledAttributes.recycle();
        return color;
    }

    public static boolean getBooleanAttr(Context context, int i, boolean z) {
        TypedValue typedValue = new TypedValue();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{i});
        boolean z2 = obtainStyledAttributes.getBoolean(0, z);
        obtainStyledAttributes.recycle();
        return z2;
    }

    public static int getColorFromAttr(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{i});
        int color = obtainStyledAttributes.getColor(0, Color.TRANSPARENT);
        obtainStyledAttributes.recycle();
        return color;
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{i});
        // TypedArray.getColorStateList returns null when the attribute is not set, so callers can
        // receive null.
        ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(0);
        obtainStyledAttributes.recycle();
        return colorStateList;
    }

    public static int getNavigationMode(Context context) {
        try {
            Resources resources = context.getResources();
            //noinspection DiscouragedApi
            int identifier = resources.getIdentifier("config_navBarInteractionMode", "integer", "android");
            if (identifier > 0) {
                return resources.getInteger(identifier);
            }
        } catch (Exception e) {
            Logger2.errorTaggedException(logTag, e);
        }
        return 0;
    }

    public static void fadeOut(View v) {
        if (v == null)
            return;
        // A view that is already GONE is left as is. A fade that completes leaves alpha at 0,
        // which is why fadeIn resets alpha itself.
        if (v.getVisibility() == View.GONE)
            return;
        v.animate().alpha(0f)
                .setDuration(v.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        v.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    public static void hideKeyboard(Activity activity, View v) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Falls back to the focused view, then to a new detached View. A detached View has no
            // window token, so the hide request has no window to act on.
            View view = v != null ? v : activity.getCurrentFocus();
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            Logger2.errorTaggedException(logTag, e);
        }
    }

    public static void updateDensity(Context context) {
        density = dpToPx(context, 1);
    }

    public static boolean hasDisplayCutout(Activity activity) {
        // Display.getCutout exists only from API 29, so the lookup is kept behind this check.
        if (Build.VERSION.SDK_INT >= 29) {
            return hasCutout(activity);
        }
        return false;
    }

    private static boolean hasCutout(Activity activity) {
        Display display;
        DisplayCutout displayCutout;
        WindowManager windowManager = activity.getWindowManager();
        // True only when the cutout takes a positive top safe inset. A cutout that affects only
        // the sides or the bottom gives false, as does any null along the way.
        return (windowManager == null || (display = windowManager.getDefaultDisplay()) == null || (displayCutout = display.getCutout()) == null || displayCutout.getSafeInsetTop() <= 0) ? false : true;
    }

    public static boolean hasGestureNavigation(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        int navigationMode = getNavigationMode(context);
        // Values other than 0 and 1 count as gesture navigation. A failed lookup returns 0 and so
        // reads as no gesture navigation.
        if (navigationMode == 0 || navigationMode == 1) {
            return false;
        }
        return true;
    }

    private static void runAndDismiss(Runnable runnable, DialogInterface dialogInterface, int i) {
        runnable.run();
        dialogInterface.dismiss();
    }

    private static void dismissCancel(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    private static void confirmAndDismiss(Runnable runnable, DialogInterface dialogInterface, int i) {
        runnable.run();
        dialogInterface.dismiss();
    }

    private static void cancelDismiss(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    private static void copyTextToCallback(AppCompatEditText appCompatEditText, Consumer consumer, DialogInterface dialogInterface, int i) {
        // Passes the field's text to the consumer; the dialog is closed by AlertDialog's default
        // button handling.
        consumer.accept(appCompatEditText.getText().toString());
    }

    private static void ignoreClick(DialogInterface dialogInterface, int i) {
    }

    private static void enableView(View v) {
        // Runs from the delayed post in disableBriefly to turn the view back on.
        v.setEnabled(true);
    }
}
