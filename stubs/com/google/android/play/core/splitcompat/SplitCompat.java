// Stand-in for Play Feature Delivery's SplitCompat (com.google.android.play), which is not served
// here. No split is ever installed, so there is nothing to load into an activity.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {
    /** Returns false: no split could be loaded. */
    public static boolean installActivity(Context context) {
        return false;
    }
}
