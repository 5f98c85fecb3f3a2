/*
 * ControllerHolder keeps four fields and six methods, and each method returns null without reading
 * its arguments or any field. No method assigns a field, so encodedToken keeps its initial string
 * and the other three stay null unless same-package code sets them.
 */
package qualatra.history3;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.DomainCombiner;
import java.security.KeyFactorySpi;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.text.CollationKey;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.ZoneId;

final class ControllerHolder {
	/**
	 * The class is final, so it has no subclasses and protected gives access only to code in the
	 * same package.
	 */
	protected IllegalAccessError error;
	protected ObjectOutputStream output;
	private Error pendingError;
	private String encodedToken = "X19fd2ZXWGtZd20=";

	/**
	 * This method is static, so it needs no instance. It returns a null Integer, and unboxing that
	 * result to int would throw NullPointerException.
	 */
	public static Integer computeCode(CollationKey key, ZoneId id) {
		return null;
	}

	public final ClassNotFoundException wrapException(SignedObject object, DomainCombiner combiner, IOException error, BufferedOutputStream stream) {
		return null;
	}

	public InputStreamReader createStreamReader(UnrecoverableEntryException error, Readable readable, java.io.DataInputStream stream, Integer integer, java.text.SimpleDateFormat format) {
		return null;
	}

	/**
	 * Returns null, not the output field, so a caller gets null even after output has been
	 * assigned.
	 */
	public ObjectOutputStream getOutput() {
		return null;
	}

	public PipedInputStream openPipeInput(DateTimeException error) {
		return null;
	}

	public strictfp AccessControlContext createContext(MappedByteBuffer buffer, java.text.SimpleDateFormat format, KeyFactorySpi spi, RandomAccessFile file) {
		return null;
	}

	public ControllerHolder() {
		super();
	}
}
