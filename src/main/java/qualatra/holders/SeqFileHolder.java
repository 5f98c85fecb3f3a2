/*
 * Extends UnitConverterFragment with a file reference, a sequence stream and three string fields
 * assigned at construction.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.io.File;
import java.io.SequenceInputStream;

public class SeqFileHolder extends UnitConverterFragment {
	private String labelZ = "X19fUVlJdEhNWA==";
	private String labelY = "X19fVWtBSG5kQg==";
	protected File fileRef;
	public SequenceInputStream seqStream;
	public String labelAa = "X19fX2lvU1ZfTVZEYWU=";
}
