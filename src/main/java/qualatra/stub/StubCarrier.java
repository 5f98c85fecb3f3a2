/*
 * Public class whose eight methods each return null regardless of their arguments, alongside a few
 * fields; callers must treat every result as absent.
 */
package qualatra.stub;

import qualatra.cache4.ExpressionMatrix;
import qualatra.converter.UnitConverterFragment;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.PipedOutputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.SecureClassLoader;

public class StubCarrier {

	/**
	 * Static, so a single stream slot is shared by all instances; this class does not assign it.
	 */
	static BufferedInputStream bufferedStream;

	/**
	 * Synchronized, so concurrent calls on one instance take its lock in turn even though the
	 * result is always null.
	 */
	public synchronized CharArrayReader createCharReader(ExpressionMatrix matrix,
			NoSuchAlgorithmException algorithmError, Writer writer, Double number,
			UnsupportedEncodingException encodingError, Iterable items) {

		return null;
	}

	public IllegalArgumentException createError() {
		return null;
	}

	public String payload = (new StringBuilder("X19fQ0VndWY=").toString());

	public CharArrayWriter createWriter() {
		return null;
	}

	private String label;

	/**
	 * Final, so subclasses cannot override it; it returns null for any of its six arguments.
	 */
	public final KeyRep buildKeyRep(UnitConverterFragment first, UnitConverterFragment second,
			AccessController controller, ObjectOutputStream stream, Thread thread, NumberFormatException formatError) {

		return null;
	}

	public StringReader createReader() {
		return null;
	}

	public UnsupportedClassVersionError version;

	/**
	 * Returns null, so calling a BigDecimal method on the result, such as add, throws
	 * NullPointerException.
	 */
	public BigDecimal createDecimal() {
		return null;
	}

	public InputStream openStream(InstantiationError instantiationError, PipedOutputStream stream) {
		return null;
	}

	public static LongBuffer makeLongBuffer(Error error, ByteBuffer buffer, SecureClassLoader classLoader) {
		return null;
	}

}
