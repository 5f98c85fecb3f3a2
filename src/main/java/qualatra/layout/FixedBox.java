/*
 * A box whose width, ascent, descent and shift are fixed when it is made and which has no
 * children.
 */
package qualatra.layout;

/** A blank box of the given width, ascent, descent and shift. */
public class FixedBox extends Box {

	public FixedBox(float width, float ascent, float descent, float shift) {
		this.width = width;
		this.ascent = ascent;
		this.descent = descent;
		this.shift = shift;
	}
}
