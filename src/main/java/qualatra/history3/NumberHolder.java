/*
 * NumberHolder holds five fields and ten methods, and every method returns null whatever it is
 * passed. No method reads or writes a field, so encodedKey keeps its initial string and the public
 * fields change only when a caller assigns them.
 */
package qualatra.history3;

import java.io.ObjectInputValidation;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyRep;
import java.security.PermissionCollection;
import java.security.PrivilegedExceptionAction;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.text.Bidi;
import java.time.DateTimeException;
import java.time.Month;

public class NumberHolder {
	private String encodedKey = "X19fYVNkd3RS";
	public ByteOrder order;
	private StringIndexOutOfBoundsException indexError;
	/**
	 * ratio is a boxed Double, so it starts as null. Reading it as a double before it is assigned
	 * throws NullPointerException.
	 */
	public Double ratio;
	public ReflectiveOperationException failure;

	public static Exception buildError() {
		return null;
	}

	/**
	 * computeRatio does not fill ratio. It returns null and leaves the field unchanged.
	 */
	private Double computeRatio() {
		return null;
	}

	public static SecurityPermission createPermission(MathContext context) {
		return null;
	}

	private OutputStreamWriter openStreamWriter(KeyRep rep) {
		return null;
	}

	/**
	 * Returns null even for a non-null value. String concatenation with the result therefore
	 * produces the text null.
	 */
	public strictfp String describe(Short value) {
		return null;
	}

	public LinkageError createLinkError() {
		return null;
	}

	/**
	 * resolveNumber returns null rather than any Number derived from the collection or timestamp
	 * passed in.
	 */
	public Number resolveNumber(PermissionCollection collection, Timestamp timestamp, EnumConstantNotPresentException error) {
		return null;
	}

	public Month resolveMonth(UnrecoverableKeyException error, Timestamp timestamp) {
		return null;
	}

	public final ObjectInputValidation validate(PipedWriter writer, Bidi bidi, DateTimeException error, PrivilegedExceptionAction action) {
		return null;
	}

	public CharBuffer toCharBuffer(AlgorithmParameters parameters, UnrecoverableKeyException error) {
		return null;
	}

}
