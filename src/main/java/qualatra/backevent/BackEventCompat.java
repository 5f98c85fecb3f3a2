/*
 * Immutable snapshot of one back-gesture event: touch position, progress and swipe edge. It is
 * built either from four raw values or by copying each field out of a platform BackEvent through
 * the BackEventUtils singleton. The public final fields never change after construction.
 */
package qualatra.backevent;

import android.window.BackEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackEventCompat {
    public static final Companion companion = new Companion(null);
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The argument order is the same as in BackEventUtils.createBackEvent, so the same four values
     * can be passed to either.
     */
    public BackEventCompat(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final int getSwipeEdge() {
        return this.swipeEdge;
    }

    public final float getTouchY() {
        return this.touchY;
    }

    public String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
    }

    public BackEventCompat(BackEvent backEvent) {
        // Each read goes through BackEventUtils, whose null check rejects a null event before
        // this(...) assigns any field.
        this(BackEventUtils.instance.readTouchX(backEvent), BackEventUtils.instance.readTouchY(backEvent), BackEventUtils.instance.readProgress(backEvent), BackEventUtils.instance.readSwipeEdge(backEvent));
    }
}
