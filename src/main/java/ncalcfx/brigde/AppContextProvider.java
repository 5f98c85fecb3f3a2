/*
 * Application subclass that stores its application context in a static field during onCreate; both
 * static getters return that same field.
 */
package ncalcfx.brigde;

import android.app.Application;
import android.content.Context;

/**
 * Base application class. Keeps the running application so that code without a Context of its
 * own can reach it.
 */
public class AppContextProvider extends Application {
    private static Context appContext;

    /**
     * Returns null until the application's onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }
}
