/*
 * Base of the formula nodes: each subclass turns itself into a Box for a given context.
 */
package qualatra.layout;

/**
 * A node of a formula, measured into a Box for a context.
 */
public abstract class LayoutNode {
	/** The node handed out when no other one is chosen; null until set. */
	public static LayoutNode defaultNode;
	/** The node's class for spacing, as in TeX: 0 ordinary, 7 inner. */
	public int kind;

	public abstract Box measure(LayoutContext context);
}
