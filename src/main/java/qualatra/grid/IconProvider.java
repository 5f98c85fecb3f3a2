/*
 * Maps an int argument to a Drawable icon and to a boxed Integer count.
 */
package qualatra.grid;

import android.graphics.drawable.Drawable;

public interface IconProvider {
    Drawable getIcon(int i);

    Integer getCount(int i);
}
