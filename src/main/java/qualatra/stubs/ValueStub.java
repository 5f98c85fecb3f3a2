/*
 * Abstract class of error, stream and concurrency-related fields next to methods that ignore their
 * arguments; no field is assigned anywhere in the class, so each holds its default.
 */
package qualatra.stubs;

import qualatra.dialogs2.Handler2;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InvalidObjectException;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PushbackReader;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.Guard;
import java.security.KeyRep;
import java.text.AttributedString;
import java.time.OffsetTime;
import java.util.Locale;

/**
 * Placeholder members; every method returns null.
 */
abstract class ValueStub {
	public IncompatibleClassChangeError incompatibleError;
	public UnsupportedEncodingException encodingError;

	public FileOutputStream openOutput() {
		return null;
	}

	/**
	 * Private and never called within the class, so no code can reach it.
	 */
	private InvalidObjectException createInvalidObject() {
		return null;
	}

public BigInteger computeBigInteger() {
		return null;
	}

/**
 * None of the six parameters is read, and no time value is converted.
 */
public AttributedString convertTime(UncheckedIOException ioException, Math math, OffsetTime time, StackOverflowError overflow, ClassCastException castException, PipedReader reader) {
		return null;
	}

public Locale resolveLocale(PipedWriter writer, PushbackReader reader, Guard guard, Handler2 handler, UTFDataFormatException formatException, PipedOutputStream output) {
		return null;
	}

private Long createLong() {
		return null;
	}

	protected RoundingMode rounding;
	/**
	 * Volatile makes a write to these fields visible to other threads' later reads, though this
	 * class writes none.
	 */
	volatile KeyRep keyRep;
	volatile EOFException eofSignal;
	volatile ThreadDeath deathSignal;
	/**
	 * A raw ThreadLocal that is transient, so default serialization of a subclass skips it.
	 */
	transient ThreadLocal local;
	/**
	 * Static, so one value is shared across all instances.
	 */
	static File file;

	public ValueStub() {
		super();
	}

}
