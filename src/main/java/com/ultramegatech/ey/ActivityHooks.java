/*
 * Two public static slots that the host fills in. applyTheme and wrap do nothing when a slot is
 * still null.
 */
package com.ultramegatech.ey;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Static hooks the host application sets once per process; the periodic table screens call them
 * to take on the host's theme and locale.
 */
public final class ActivityHooks {
    /**
     * Written directly by the host and read on each call, so a value set later applies to screens
     * created after it.
     */
    public static Consumer<AppCompatActivity> themeApplier;
    public static Function<Context, Context> contextWrapper;

    private ActivityHooks() {
    }

    static void applyTheme(AppCompatActivity activity) {
        if (themeApplier != null) {
            themeApplier.accept(activity);
        }
    }

    static Context wrap(Context base) {
        return contextWrapper != null ? contextWrapper.apply(base) : base;
    }
}
