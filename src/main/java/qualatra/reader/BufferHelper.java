/*
 * Holds buffer- and key-related fields and two fixed string literals. Its six methods each return
 * null whatever is passed, and two of them run under this instance's lock.
 */
package qualatra.reader;

import qualatra.io2.MathJaxFragment;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.BasicPermission;
import java.security.KeyRep;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

/**
 * Final and package-private, so it is visible only inside qualatra.reader and cannot be
 * subclassed.
 */
final class BufferHelper {
	/**
	 * protected acts like package-private here, because the class is final and so has no
	 * subclasses.
	 */
	protected InvalidClassException invalidClass;
	protected BufferOverflowException overflowError;
	public BufferHelper() {
	}
	/**
	 * Synchronized on this instance, so on one object it and createReadOnlyBuffer cannot run at
	 * the same time; the result is null.
	 */
	public synchronized BufferedInputStream createBufferedInputStream(NumberFormat format, OutputStream stream) {
		return null;
	}
	public final KeyRep createKeyRep(SimpleDateFormat format, String s) {
		return null;
	}
	public synchronized ReadOnlyBufferException createReadOnlyBuffer(ClassCastException error) {
		return null;
	}
	public FilterInputStream createFilterInputStream(BufferOverflowException error, StringBuilder builder, MathJaxFragment fragment, DecimalFormat format, InvalidClassException otherError) {
		return null;
	}
	public BasicPermission createBasicPermission(FileInputStream stream, BufferUnderflowException error) {
		return null;
	}
	private IntBuffer intBuffer;
	private String firstEncoded = "X19fa2NmRUF0";
	public String secondEncoded = "X19faGx1eVZLTmRDdFFIUg==";
	/**
	 * Takes a KeyRep, the type that createKeyRep declares as its return type, yet returns null for
	 * any rep passed.
	 */
	public Short createShort(KeyRep rep) {
		return null;
	}
	/**
	 * A Void field can only ever hold null, since Void has no accessible instances.
	 */
	public Void voidValue;
}
