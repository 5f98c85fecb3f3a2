/*
 * Extends UnitConverterFragment with three string fields of differing visibility, a Comparable
 * field, and a tokenizer getter that returns null.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.io.StreamTokenizer;

public class ComparableHolder extends UnitConverterFragment {
	protected String labelD = "X19fZUdBZEpZdXJiTQ==";
	private String labelC = "X19fVUVRdmFRdG1tVms=";
	public String labelE = "X19fWXVrc1ZtZUJOckpn";
	private Comparable comparable;

	public StreamTokenizer getTokenizer() {
		return null;
	}
}
