/*
 * Extends UnitConverterFragment with three string fields and two getters, one for a tokenizer and
 * one for an Integer, both of which return null.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.io.StreamTokenizer;

public class TokenizerHolder extends UnitConverterFragment {
	private String labelG = "X19fZUdOQ2pKZFI=";
	private String labelF = "X19fRUFLaXU=";
	protected String labelH = "X19fU3JMc1lJc0hp";

	public StreamTokenizer getTokenizerOne() {
		return null;
	}

	public Integer getIntegerValue() {
		return null;
	}
}
