/*
 * Abstract, package-private base whose six methods all return null whatever arguments they
 * receive; none of its five fields is set by this class, so each starts null, and the static
 * loader is shared by every subclass.
 */
package qualatra.stub;

import qualatra.io2.MathJaxFragment;

import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.ByteOrder;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.SignatureException;
import java.text.ChoiceFormat;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.time.ZoneId;

abstract class StubBase {

	public CharSequence text;

	static ClassLoader loader;

	public StubBase() {
	}

	protected IndexOutOfBoundsException failure;

	/**
	 * Static and returns null for any arguments, so callers get no permission object and must
	 * check for null.
	 */
	public static BasicPermission createPermission(
			UnsupportedOperationException unsupported, ZoneId zone, ChoiceFormat format, StringWriter writer) {

		return null;
	}

	protected ByteOrder order;

	private FileReader reader;

	private NotSerializableException createException(PrintWriter writer, Year year) {
		return null;
	}

	public WriteAbortedException createAbortedWrite(UnsupportedEncodingException encodingError,
			ClassCastException castError, SignatureException signatureError, CodeSource source,
			AlgorithmParameterGeneratorSpi spi) {

		return null;
	}

	/**
	 * strictfp has no effect here because the method does no floating-point arithmetic.
	 */
	public strictfp FilenameFilter createFilter() {
		return null;
	}

	private MathJaxFragment buildSink(OutputStream stream, SimpleDateFormat format, TypeNotPresentException missingType) {

		return null;
	}

	/**
	 * Returns a null Byte, so unboxing the result to a byte throws NullPointerException.
	 */
	public Byte createByteValue() {
		return null;
	}
}
