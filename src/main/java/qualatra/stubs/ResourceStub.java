/*
 * Abstract class with static, instance and transient fields plus private, static, final and
 * synchronized methods; every field stays at its default, and no method reads its arguments or
 * touches the fields.
 */
package qualatra.stubs;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.FileFilter;
import java.io.IOError;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainCombiner;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.Principal;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.util.AbstractCollection;

/**
 * Placeholder members; every method returns null.
 */
abstract class ResourceStub {
	/**
	 * Static fields are shared by every instance and subclass and are never assigned in this
	 * class.
	 */
	static RandomAccessFile stream;

	static SecurityManager manager;

	static AbstractCollection collection;

	protected OffsetTime time;
	private KeyException keyError;
	/**
	 * Transient excludes this field from default Java serialization of a subclass instance.
	 */
	transient AccessController accessor;
	private ShortBuffer buffer;
	private InternalError error;
	protected ProcessBuilder builder;

	private Instant createInstant(Principal principal, Number number, LocalDateTime dateTime, PipedWriter writer, InvalidKeyException keyException, PipedOutputStream output) {
		return null;
	}

	/**
	 * Being static, this can be called without an instance even though the class is abstract.
	 */
	public static BootstrapMethodError createBootstrapError(final FileFilter fileFilter, final SecureRandom random, final IllegalAccessError accessError, final AlgorithmParameterGenerator generator, final DomainCombiner combiner, final BufferOverflowException overflow) {
		return null;
	}

/**
 * Final keeps subclasses from overriding it; the closeable passed in is not returned or closed.
 */
public final Closeable openCloseable(ChoiceFormat format, Closeable closeable) {
		return null;
	}

public Readable getReadable(Collator collator) {
		return null;
	}

/**
 * Synchronized takes the instance's monitor for the call, though the body does no work under it.
 */
public synchronized IOError buildIOError(InstantiationError instantiationError, AlgorithmConstraints constraints, BufferedOutputStream output, LocalDate date, UncheckedIOException ioException) {
		return null;
	}

/**
 * All three parameters are ignored, including the exception objects, which are neither thrown nor
 * wrapped.
 */
public KeyPairGenerator createGenerator(BufferedInputStream input, SignatureException signatureException, ArrayIndexOutOfBoundsException indexException) {
		return null;
	}

	public ResourceStub() {
		super();
	}

}
