package qualatra.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Name of the screen for analytics; subclasses give their own.
     */
    public String getScreenName() {
        return getClass().getSimpleName();
    }
}
