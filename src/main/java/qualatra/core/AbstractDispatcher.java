/*
 * Abstract, package-private base holding an input stream, permission and exception references,
 * shared static state and a volatile scale. Each of its methods returns null as written, so every
 * caller has to accept a null result.
 */
package qualatra.core;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.File;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UTFDataFormatException;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.Permissions;
import java.security.Policy;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.Locale;

abstract class AbstractDispatcher {
	transient BufferedInputStream input;
	public BasicPermission permission;
	/**
	 * Static fields are shared by every instance of every subclass and start as null.
	 */
	static IndexOutOfBoundsException bounds;
	public TypeNotPresentException missing;
	static SecureRandom random;
	/**
	 * Because scale is volatile, reads see the latest reference any thread wrote, but a
	 * read-then-write update on it is still not atomic.
	 */
	volatile Double scale;

	private PrintWriter openWriter() {
		return null;
	}

	private String label() {
		return null;
	}

	/**
	 * synchronized locks on the instance, so concurrent calls on the same object run one at a
	 * time.
	 */
	public synchronized File resolveFile(AccessController controller, Externalizable external, SecureClassLoader loader) {
		return null;
	}

	/**
	 * computeDate and pickLocale are final, so subclasses cannot override them.
	 */
	public final LocalDate computeDate(Integer first, Integer second, Permissions permissions, Double amount, Policy policy, LinkageError linkError) {
		return null;
	}

	public ArithmeticException overflow() {
		return null;
	}

	public OutputStream openStream() {
		return null;
	}

	public InterruptedIOException describeDate(LocalDate date) {
		return null;
	}

	public strictfp DimensionPickerFragment combine(DomainCombiner combiner, Policy policy) {
		return null;
	}

	public final Locale pickLocale(TypeNotPresentException missingType, Comparator comparator, ShortBuffer buffer, UTFDataFormatException formatError, DataOutputStream stream, NotActiveException inactive) {
		return null;
	}

	public AbstractDispatcher() {
	}
}
