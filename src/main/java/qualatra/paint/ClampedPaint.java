package qualatra.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import qualatra.primitives.IntMath;

/**
 * Android Paint that keeps alpha within 0 to 255, ignores text locale changes, and offers
 * constructors that also install a PorterDuff transfer mode.
 */
public class ClampedPaint extends Paint {

	public ClampedPaint(PorterDuff.Mode mode) {
		setXfermode(new PorterDuffXfermode(mode));
	}


	public ClampedPaint() {

	}

	public ClampedPaint(int flags, PorterDuff.Mode mode) {
		super(flags);
		setXfermode(new PorterDuffXfermode(mode));
	}

	public ClampedPaint(int flags) {
		super(flags);
	}


	// Text locales are ignored.
	@Override
	public void setTextLocales(LocaleList locales) {

	}

	@Override
	public void setAlpha(int alpha) {
		if (Build.VERSION.SDK_INT < 30) {
			// Older releases: write the clamped alpha into the color's top byte.
			int color = getColor();
			// Alpha goes into the top byte of the color and the RGB bits are kept: color
			// 0x80112233 with alpha 300 becomes 0xFF112233.
			setColor((IntMath.clamp(alpha, 0, 255) << 24) | (color & 0x00FFFFFF));
		} else {
			super.setAlpha(IntMath.clamp(alpha, 0, 255));
		}
	}

}
