/*
 * Sets up the application process. After the base application initializes, it stores a theme
 * applier and a locale-wrapping context hook in ActivityHooks. It also registers the periodic
 * table activity class and a set of drawable ids under string keys in ResourceKeyLookup, so they
 * can be resolved by name rather than through this package's R class.
 */
package com.soltavik.calc;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.lookup.ResourceKeyLookup;
import qualatra.util6.LocaleHelper;
import qualatra.theme.ThemeHelper;

import com.ultramegatech.ey.ActivityHooks;
import com.ultramegatech.ey.PeriodicTableActivity;

import java.io.FileInputStream;

import scientific.calculator.app.CalculatorApplication;
import scientific.calculator.app.R;

public class Calc880Application extends CalculatorApplication {
    private String resources = "X19fVFNDbHJpS01Qb1U=";
    protected String flowProgress = "X19fR05OR0Rsc09falZGVXA=";
    public FileInputStream inputStream;

    /**
     * Adapter with the shape ActivityHooks.themeApplier expects; it passes the activity straight
     * to ThemeHelper.
     */
    private static void applyActivityTheme(AppCompatActivity activity) {
        ThemeHelper.applyTheme(activity);
    }

    /**
     * Returns the base context with the saved locale applied; it is installed as
     * ActivityHooks.contextWrapper.
     */
    private static Context wrapWithLocale(Context baseContext) {
        return LocaleHelper.applySavedLocale(baseContext);
    }

    @Override
    public void onCreate() {
        // The base application must finish initializing before the hooks and keys below are
        // registered.
        super.onCreate();

        // Register app-specific activities and resources
        ResourceKeyLookup.register("pt_cls", PeriodicTableActivity.class);
        // The hooks are static fields, so these method references stay in place for the process
        // until something reassigns them.
        ActivityHooks.themeApplier = Calc880Application::applyActivityTheme;
        ActivityHooks.contextWrapper = Calc880Application::wrapWithLocale;
        ResourceKeyLookup.register("key_up", R.drawable.ic_key_up);
        ResourceKeyLookup.register("key_down", R.drawable.ic_key_down);
        // Mode icons use upper-case IC_MODE_ keys, while the arrow icons above use lower-case
        // names.
        ResourceKeyLookup.register("IC_MODE_CALCULATE", R.drawable.ic_mode_calculate);
        ResourceKeyLookup.register("IC_MODE_STAT", R.drawable.ic_mode_stat);
        ResourceKeyLookup.register("IC_MODE_DIST", R.drawable.ic_mode_dist);
        ResourceKeyLookup.register("IC_MODE_TABLE", R.drawable.ic_mode_table);
        ResourceKeyLookup.register("IC_MODE_EQUATION", R.drawable.ic_mode_equation);
        ResourceKeyLookup.register("IC_MODE_INEQUALITY", R.drawable.ic_mode_inequality);
        ResourceKeyLookup.register("IC_MODE_COMPLEX", R.drawable.ic_mode_complex);
        ResourceKeyLookup.register("IC_MODE_BASE_N", R.drawable.ic_mode_base_n);
        ResourceKeyLookup.register("IC_MODE_MATRIX", R.drawable.ic_mode_matrix);
        ResourceKeyLookup.register("IC_MODE_VECTOR", R.drawable.ic_mode_vector);
        ResourceKeyLookup.register("IC_MODE_RATIO", R.drawable.ic_mode_ratio);
        ResourceKeyLookup.register("IC_MODE_MATH_BOX", R.drawable.ic_mode_math_box);
    }
}
