/*
 * Plain holder with no methods: its seven fields start null, its private ones have no accessor,
 * and callers with access set the others directly.
 */
package qualatra.codec6;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.StreamTokenizer;
import java.security.KeyStoreSpi;
import java.text.CollationKey;

public class StateHolder {
	private EOFException eofError;
	volatile CollationKey collationKey;
	public KeyStoreSpi keyStore;
	private String label;
	public FilterInputStream filterStream;
	public Number number;
	public StreamTokenizer tokenizer;

}
