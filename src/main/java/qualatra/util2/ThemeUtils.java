/*
 * Reads the boolean attribute themeFlag, either from a context's current theme or from a given
 * theme resource. The result is false when the attribute is not set or when the lookup throws.
 */
package qualatra.util2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import java.io.BufferedReader;
import java.io.FileInputStream;

public class ThemeUtils {

    private static final String TAG = "ThemeUtils";

    public static boolean readBooleanAttribute(Context ctx) {
        boolean res = false;

        try {
            // A fresh TypedValue has data 0, so the context's current theme is used.
            TypedValue outValue = new TypedValue();
            TypedArray ta = ctx.obtainStyledAttributes(outValue.data, new int[]{qualatra.theme.R.attr.themeFlag});
            // The default false covers a theme that does not define the attribute.
            res = ta.getBoolean(0, false);
            ta.recycle();
        } catch (Exception e) {
            // Failures are logged at debug level only, and res keeps its initial false.
            Logger2.debugException(TAG, e);
        }

        return res;
    }

    public static boolean readBooleanAttributeFromTheme(Context ctx, int theme_id) {
        boolean res = false;

        try {
            // Wrapping ctx with theme_id makes the attributes resolve against that theme rather
            // than ctx's own theme. A data value of 0 then selects the wrapper's theme.
            ContextThemeWrapper ctw = new ContextThemeWrapper(ctx, theme_id);

            TypedValue outValue = new TypedValue();
            TypedArray ta = ctw.obtainStyledAttributes(outValue.data, new int[]{qualatra.theme.R.attr.themeFlag});
            res = ta.getBoolean(0, false);
            ta.recycle();
        } catch (Exception e) {
            Logger2.debugException(TAG, e);
        }

        return res;
    }

    public InternalError emptyInternalError() {
        return null;
    }

    private BufferedReader emptyBufferedReader() {
        return null;
    }

    public String emptyString() {
        return null;
    }

    public FileInputStream emptyFileInputStream() {
        return null;
    }

    public String encodedTokenA = "X19fWFFhVlc=";
}
