/*
 * Immutable measuring context. child, crossAxis and mainAxis each return a new context with the
 * same base size and row gap, and textSize scales the base size by the level.
 */
package qualatra.layout;

/**
 * The text size (in pixels) and style a node is measured in. The level (0 text, 1 script, 2
 * script of a script) shrinks the text size; a cramped context is one whose exponents sit lower,
 * as under a line.
 */
public class LayoutContext {
	/**
	 * Indexed by level; the derived contexts cap the level at 2, so the index stays in range.
	 */
	private static final float[] SCALE = { 1f, 0.7f, 0.5f };
	/**
	 * One shared instance, since Metrics holds no state.
	 */
	private static final Metrics METRICS = new Metrics();

	private final float size;
	private final float rowGap;
	private final int level;
	public final boolean cramped;

	public LayoutContext(float size, float rowGap) {
		this(size, rowGap, 0, false);
	}

	private LayoutContext(float size, float rowGap, int level, boolean cramped) {
		this.size = size;
		this.rowGap = rowGap;
		this.level = level;
		this.cramped = cramped;
	}

	public float textSize() {
		// A base size of 20 at level 1 gives 14 pixels.
		return size * SCALE[level];
	}

	/** The space between the rows of a Flow, in pixels. */
	public float rowGap() {
		return rowGap;
	}

	public Metrics metrics() {
		return METRICS;
	}

	/** The same size, cramped. */
	public LayoutContext child() {
		return new LayoutContext(size, rowGap, level, true);
	}

	/** One level smaller (as a superscript), cramped only if this one is. */
	public LayoutContext crossAxis() {
		// A level already at 2 stays there, so a script of a script of a script keeps the size of
		// level 2.
		return new LayoutContext(size, rowGap, Math.min(level + 1, 2), cramped);
	}

	/** One level smaller and cramped (as a subscript). */
	public LayoutContext mainAxis() {
		return new LayoutContext(size, rowGap, Math.min(level + 1, 2), true);
	}

	/** Pixels per unit: 0 em, 1 ex, 3 point (of a 10 pt text), 5 mu (1/18 em), any other pixels. */
	public float unit(int unit) {
		// With a text size of 18: em gives 18, ex 7.74, point 1.8 and mu 1. Units 2, 4 and any
		// other value give 1 pixel.
		float em = textSize();
		switch (unit) {
		case 0:
			return em;
		case 1:
			return em * 0.43f;
		case 3:
			return em / 10;
		case 5:
			return em / 18;
		default:
			return 1;
		}
	}

	/** Font measures in proportion to a text size, as in TeX's math fonts. */
	public static class Metrics {

		/** Height of the math axis (the middle of a fraction bar) above the baseline. */
		public float baseline(float size) {
			return size * 0.25f;
		}

		/** Thickness of a line (fraction bar, overline). */
		public float lineHeight(float size) {
			return size * 0.04f;
		}
	}
}
