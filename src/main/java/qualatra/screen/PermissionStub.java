/*
 * Declares a package-private final class with a few fields and four methods, each returning null
 * whatever it is given. No method reads a field or another method's result, so an instance carries
 * data only through its fields, which all start as null.
 */
package qualatra.screen;

import java.io.ObjectInputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.time.DayOfWeek;
import java.time.OffsetDateTime;

final class PermissionStub {
	public Character characterValue;
	protected ReadOnlyBufferException readOnlyError;
	protected IllegalAccessException accessError;

	/**
	 * Synchronized on the instance, and it returns null for every combination of its six
	 * arguments.
	 */
	public synchronized SecureRandomSpi createSpi(final SignatureException signatureException, final StringReader reader,
												  final OffsetDateTime offsetDateTime, final Object object,
												  final AlgorithmParameters algorithmParameters, final BigInteger bigInteger) {
		return null;
	}

	/**
	 * Returns null even when a RuntimePermission is passed in; the argument is not handed back.
	 */
	public RuntimePermission createPermission(final ObjectInputStream stream, final UnsupportedOperationException operationException,
											  final PermissionCollection permissionCollection,
											  final RuntimePermission runtimePermission, final Runnable runnable,
											  final Integer integer) {
		return null;
	}

	public RandomAccessFile createFile(final ThreadLocal local, final AlgorithmConstraints algorithmConstraints,
	                                                             final SecurityPermission securityPermission) {
		return null;
	}

	/**
	 * Private, so only this class could call it; it yields null.
	 */
	private Iterable createIterable(final DayOfWeek dayOfWeek, final KeyStoreSpi spi) {
		return null;
	}
	/**
	 * Declared after the methods, it still starts as null like the other reference fields.
	 */
	public VirtualMachineError virtualError;

	public PermissionStub() {}
}
