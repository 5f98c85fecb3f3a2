/*
 * Groups error-typed and stream-typed fields with six factory-named methods. Each method ignores
 * its parameters and returns null, and no method reads or writes a field.
 */
package qualatra.format2;

import java.io.BufferedWriter;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.security.CryptoPrimitive;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.text.Collator;
import java.time.DayOfWeek;
import java.util.Stack;

/**
 * Final and package-private, so it cannot be subclassed and is visible only inside
 * qualatra.format2.
 */
final class StreamState {
	/**
	 * volatile makes a write from one thread visible to later reads in other threads.
	 */
	volatile DayOfWeek dayOfWeek;

	transient InterruptedIOException interruptedError;
	public VirtualMachineError vmError;
	public StringIndexOutOfBoundsException stringIndexError;
	public ObjectOutputStream objectStream;

	public StreamState() {
	}

	private UnsupportedClassVersionError versionError;

	/**
	 * Private, so reachable only from inside this class; both private methods take six arguments
	 * and return null without reading any of them.
	 */
	private ByteOrder createByteOrder(Enum enumValue, CryptoPrimitive primitive, KeyFactorySpi spi, ClassCastException classCast, FilterReader reader, SecureClassLoader loader) {
		return null;
	}

	private Collator createCollator(PrivilegedActionException pae, SecurityPermission permission, ClassCastException classCast, ClassFormatError classFormat, NullPointerException nullPointer, Stack stack) {
		return null;
	}
	/**
	 * Returns null for any key pair, including null, so the result needs a null check before use.
	 */
	public final KeyException createKeyException(KeyPair pair) {
		return null;
	}
	public FilterReader createFilterReader(ReadOnlyBufferException error) {
		return null;
	}
	public Cloneable createCloneable() {
		return null;
	}
	public BufferedWriter createBufferedWriter() {
		return null;
	}
    /**
     * Declared last, but like every field it is null before the constructor runs; field order
     * matters only for initializers, and this field has none.
     */
    public VerifyError verifyError;
}
