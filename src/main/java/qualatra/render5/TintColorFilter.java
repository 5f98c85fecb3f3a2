/*
 * Tints with one colour: PorterDuff SRC_ATOP draws it only over existing content and keeps that
 * content's alpha.
 */
package qualatra.render5;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
