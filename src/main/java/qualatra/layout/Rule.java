/*
 * Holds only the edge name given to the constructor.
 */
package qualatra.layout;

/** A named edge symbol (a bar, a brace) that Measurer sizes to the content beside it. */
public class Rule {
	private final String edge;

	public Rule(String edge) {
		this.edge = edge;
	}

	public String edge() {
		return edge;
	}
}
