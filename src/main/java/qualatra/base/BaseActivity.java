/*
 * Makes every subclass supply applyWindowBackground and setupToolbar, and calls
 * applyWindowBackground right after the platform onCreate. Beyond that, it only reports whether
 * the running Android version supports immersive mode.
 */
package qualatra.base;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities: sets the window background from the theme once the activity is
 * created, and declares the toolbar set-up each screen provides.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate so that the theme and the window exist when the
        // background is applied.
        applyWindowBackground();
    }

    public abstract void setupToolbar();

    public abstract void applyWindowBackground();

    /**
     * Immersive full-screen mode exists from Android 4.4 on.
     */
    public boolean isImmersiveSupported() {
        // KITKAT is API level 19.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
