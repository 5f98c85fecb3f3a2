/*
 * Adapts a ViewGroup's overlay to OverlayTarget: the constructor fetches the overlay once, and
 * each add or remove passes the drawable or view straight to it, so the items draw above the
 * group's own content.
 */
package qualatra.transition;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public class ViewGroupOverlayImpl implements OverlayTarget {

    public final ViewGroupOverlay overlay;

    public ViewGroupOverlayImpl(ViewGroup group) {
        overlay = group.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public void add(View view) {
        overlay.add(view);
    }

    @Override
    public void remove(View view) {
        overlay.remove(view);
    }
}
