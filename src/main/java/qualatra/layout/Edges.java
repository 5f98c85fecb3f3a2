/*
 * Holds one optional edge for each side of a box, fixed at construction, with getters and null
 * checks for whether a side is present.
 */
package qualatra.layout;

public class Edges {

	public final Edge left;
	public final Edge top;
	public final Edge bottom;
	public final Edge right;

	/**
	 * Arguments run left, top, right, bottom.
	 */
	public Edges(Edge left, Edge top, Edge right, Edge bottom) {
		super();
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public Edge getBottom() {
		return bottom;
	}

	public Edge getTop() {
		return top;
	}

	public Edge getRight() {
		return right;
	}

	public Edge getLeft() {
		return left;
	}

	public boolean hasBottom() {
		return bottom != null;
	}

	public boolean hasTop() {
		return top != null;
	}

	public boolean hasLeft() {
		return left != null;
	}

}
