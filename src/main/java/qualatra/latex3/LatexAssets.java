/*
 * Gives jLatexMath access to files under the org/scilab/forge/jlatexmath/ assets folder through
 * one static context that init2 stores and that getContext, openAsset and loadTypeface read.
 */
package qualatra.latex3;

import android.content.Context;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

public abstract class LatexAssets {

  public static Context context;

  public static Context getContext() {
    // Fails fast with a NullPointerException when no context has been stored yet.
    if (context == null)
      throw new NullPointerException("Please call `#init(Context)` method to initialize jLatexMath");
    return context;
  }

  public static InputStream openAsset(String path) {
    try {
      // Paths are relative to the jlatexmath folder, and an IOException such as a missing file is
      // rethrown unchecked.
      return getContext().getAssets().open("org/scilab/forge/jlatexmath/" + path);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Must be called before any other API call to the jLatexMath
   *
   * @param context Android context
   */
  public static void init2(Context context) {
    // Keeps the application context rather than an activity, so the static field does not hold an
    // activity alive.
    LatexAssets.context = context.getApplicationContext();
    ru.noties.jlatexmath.JLatexMathAndroid.init(context);
  }

  public static Typeface loadTypeface(String typefacePath) {
    return Typeface.createFromAsset(getContext().getAssets(), "org/scilab/forge/jlatexmath/" + typefacePath);
  }

}
