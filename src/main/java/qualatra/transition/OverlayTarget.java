/*
 * Declares paired add and remove calls, for drawables and for views, on a layer drawn above a
 * view's content.
 */
package qualatra.transition;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Something drawn over a view: drawables and views added here show on top of its content.
 */
public interface OverlayTarget {
    void add(Drawable drawable);

    void remove(Drawable drawable);

    void add(View view);

    void remove(View view);
}
