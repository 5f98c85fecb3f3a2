/*
 * Abstract, package-private base holding a pipe reader, captured exceptions, a tag string, an
 * offset and date-format symbols. Each of its methods returns null without reading its parameters,
 * so subclasses and callers have to accept null results.
 */
package qualatra.core;

import java.io.BufferedOutputStream;
import java.io.FileFilter;
import java.io.PipedReader;
import java.nio.Buffer;
import java.security.AlgorithmConstraints;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PublicKey;
import java.text.DateFormatSymbols;
import java.util.Comparator;

abstract class AbstractCodec {
	transient PipedReader pipe;
	volatile InvalidParameterException rejection;
	private VirtualMachineError fault;
	protected String tag = "X19fZUd3U3k=";
	/**
	 * offset is a Long wrapper, so it starts as null, and unboxing it before it is assigned throws
	 * NullPointerException.
	 */
	protected Long offset;
	transient DateFormatSymbols symbols;

	/**
	 * The constructor is public but the class is not, so only code in qualatra.core can use it
	 * directly.
	 */
	public AbstractCodec() {
	}

	private BufferedOutputStream wrapStream(String name, Key key) {
		return null;
	}

	public ClassCastException createCastError() {
		return null;
	}

	public IndexOutOfBoundsException createBoundsError() {
		return null;
	}

	public strictfp String formatText(Buffer buffer, Character character, AlgorithmConstraints constraints, KeyStore store) {
		return null;
	}

	public KeyStore loadStore(Object source, FileFilter filter, Short size, Comparator comparator, PublicKey key, Error error) {
		return null;
	}
}
