/*
 * Builds, through Row.add, a column whose ascent is the line thickness and whose descent holds
 * everything after it.
 */
package qualatra.layout;

/**
 * The box set below a line: from the top a space as high as the line is thick, the line (as wide
 * as the box), a space of the gap, then the box.
 */
public class Offset extends Row {

	public Offset(Box box, float gap, float thickness) {
		add(new FixedBox(0, thickness, 0, 0));
		add(new FixedBox(box.width, thickness, 0, 0));
		add(new FixedBox(0, gap, 0, 0));
		add(box);
	}
}
