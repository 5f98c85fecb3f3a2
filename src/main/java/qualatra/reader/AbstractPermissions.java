/*
 * Abstract base with permission- and serialization-related fields, three of them static and shared
 * by every instance. Its five methods each return null regardless of arguments.
 */
package qualatra.reader;

import qualatra.cache4.ExpressionMatrix;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.PermissionCollection;
import java.security.SecurityPermission;

abstract class AbstractPermissions {
	private ObjectStreamClass streamClass;
	public InvalidClassException createInvalidClass() {
		return null;
	}

	private StringIndexOutOfBoundsException indexError;

	/**
	 * This reader method and the one below have the same return type and body, so either one
	 * yields null.
	 */
	public InputStreamReader createStreamReader() {
		return null;
	}
	public InputStreamReader createReaderValue() {
		return null;
	}

	protected NegativeArraySizeException negativeSizeError;
	public Thread createThread() {
		return null;
	}

	public ExpressionMatrix createAssertionSource(IllegalThreadStateException stateError, AssertionError assertionError, CodeSource source) {
		return null;
	}

	public AllPermission allPermission;
	static InvalidObjectException objectException;

	static SecurityPermission securityPermission;
	public AbstractPermissions() {
	}
	/**
	 * volatile, so a reference set in one thread is seen by others; it starts null.
	 */
	volatile StreamCorruptedException corruptedException;

	static PermissionCollection permissions;
}
