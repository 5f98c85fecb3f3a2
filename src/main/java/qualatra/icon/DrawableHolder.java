/*
 * Interface for any object whose Drawable can be read and replaced.
 */
package qualatra.icon;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {
    Drawable getDrawable();

    void setDrawable(Drawable drawable);
}
