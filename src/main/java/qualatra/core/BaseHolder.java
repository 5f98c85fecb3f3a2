/*
 * Public holder of a comparator, a generator, a converter fragment, a ratio and captured
 * exceptions. Each of its methods returns null without reading its parameters, so callers must be
 * ready for null from any of them.
 */
package qualatra.core;

import qualatra.converter.UnitConverterFragment;
import qualatra.dialogs2.Handler2;

import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.KeyFactorySpi;
import java.security.MessageDigest;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Comparator;

/**
 * Unlike the two abstract bases in this package, BaseHolder is public and concrete, so code
 * outside qualatra.core can create it with the default constructor.
 */
public class BaseHolder {
	protected IllegalAccessException failure;
	/**
	 * transient has an effect only under serialization, which this class does not implement.
	 */
	transient StringWriter writer;
	/**
	 * ratio is a Float wrapper, so it starts as null, and unboxing it before it is set throws
	 * NullPointerException.
	 */
	protected Float ratio;
	protected UnitConverterFragment source;
	public AlgorithmParameterGenerator generator;
	protected Comparator comparator;
	private IllegalStateException error;

	private EnumConstantNotPresentException resolveValue(DoubleBuffer buffer, ChoiceFormat format, Number number, Void nothing, Handler2 handler) {
		return null;
	}

	private Iterable entries() {
		return null;
	}

	private ArrayStoreException pending() {
		return null;
	}

	/**
	 * The lock is the instance monitor, so calls on one object are serialized against each other
	 * but not against the unsynchronized methods.
	 */
	public synchronized FileNotFoundException openChannel(ByteOrder order, InheritableThreadLocal local, BufferOverflowException overflow, LocalTime time, CryptoPrimitive primitive) {
		return null;
	}

	/**
	 * buildDigest is final, so subclasses cannot override it.
	 */
	public final DigestInputStream buildDigest(InheritableThreadLocal local, PipedOutputStream stream, Readable readable, Package pkg, MessageDigest digest) {
		return null;
	}

	public LocalDate parseDate(PipedReader reader, FilenameFilter filter, ByteOrder order, Readable readable, Object value, ZoneId zone) {
		return null;
	}

	public strictfp FilePermission createPermission(Collator collator) {
		return null;
	}

	public InstantiationException createFault() {
		return null;
	}

	public strictfp ClassLoader getLoader() {
		return null;
	}

	public strictfp Serializable wrapSerial(KeyFactorySpi factory) {
		return null;
	}
}
