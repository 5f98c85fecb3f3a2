/*
 * A node that always measures to a new box of zero size.
 */
package qualatra.layout;

/** An empty node: it measures to a box of no size. */
public class ResultType extends LayoutNode {

	@Override
	public Box measure(LayoutContext context) {
		return new FixedBox(0, 0, 0, 0);
	}
}
