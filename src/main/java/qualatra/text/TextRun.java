/*
 * Copies a string's characters and font, measures their tight glyph bounds once with an Android
 * Paint at construction, and later draws the characters through a GraphicsContext, swapping its
 * font in only for that call.
 */
package qualatra.text;

import android.graphics.Paint;
import android.graphics.Rect;

import qualatra.canvas2.Font;
import qualatra.canvas2.GraphicsContext;
import qualatra.canvas.Rect2;

/**
 * A run of text drawn in a single font, with its measured bounds.
 */
public class TextRun {

	public TextRun(final String chars, final Font style, final LayoutHint hint) {
		this.chars = chars.toCharArray();
		this.style = style;
		final Paint t;
		t = new Paint(Paint.ANTI_ALIAS_FLAG);
		t.setTypeface(style.getTypeface());
		t.setTextSize(style.getSize());
		final Rect r;
		r = new Rect();
		// Android reports these bounds relative to the baseline origin, so top is usually negative
		// for glyphs that rise above it.
		t.getTextBounds(chars, 0, chars.length(), r);
		bounds = new Rect2.FloatRect(r.left, r.top, r.width(), r.height());
	}

	public final char[] chars;
	public final Font style;

	public void draw(final GraphicsContext api, final int x, final int y) {
		final Font old;
		old = api.getFontSource();
		final boolean restore;
		restore = style != old;
		// The check compares references, so an equal but distinct Font object still causes a
		// switch and a restore.
		if (restore) {
			api.setFont(style);
		}
		api.drawChars(chars, 0, chars.length, x, y);
		if (restore) {
			api.setFont(old);
		}
	}

	public Rect2 getBounds() {
		return bounds;
	}

	public final Rect2 bounds;
}
