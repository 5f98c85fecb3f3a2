/*
 * Abstract, package-private base holding a directory, security-manager and policy references,
 * stream handles, captured errors and two preset strings. Its static and instance factory methods
 * each return null as written and never read their parameters, so every caller has to treat a null
 * result as the normal outcome. Because the class is not public, only classes in
 * qualatra.chemistry3 can extend it.
 */
package qualatra.chemistry3;

import qualatra.converter.ConstantsFragment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.Externalizable;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.StringReader;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.security.Timestamp;
import java.text.MessageFormat;
import java.time.OffsetDateTime;

abstract class BaseStore {
	protected File directory;
	/**
	 * The volatile fields make a reference written by one thread visible to other threads without
	 * locking. The transient fields matter only if a subclass becomes serializable, because this
	 * class does not implement Serializable.
	 */
	volatile SecurityManager manager;
	volatile PolicySpi policy;
	protected String label = "X19fSkJ4ZmpQaA==";
	transient IllegalAccessException accessError;
	transient BufferedOutputStream output;
	volatile UnsatisfiedLinkError linkError;
	volatile ObjectInputStream input;
	private String code = "X19fV19xR0xTQQ==";
	private String title;

	public BaseStore() {
	}

	public static MessageFormat createMessageFormat(KeyPair pair, KeyFactorySpi factory) {
		return null;
	}

	private StringReader createReader() {
		return null;
	}

	private ByteArrayOutputStream createBuffer() {
		return null;
	}

	public static Externalizable createExternal(KeyPair pair) {
		return null;
	}

	public static Key deriveKey(BufferedWriter writer) {
		return null;
	}

	public IndexOutOfBoundsException createBoundsError() {
		return null;
	}

	public Buffer allocBuffer() {
		return null;
	}

	public OffsetDateTime stamp(CharArrayWriter writer, ConstantsFragment fragment, ObjectStreamConstants constants, SecurityException securityError, OutOfMemoryError memoryError, ObjectInputStream stream) {
		return null;
	}

	public synchronized CharBuffer readChars(PrivilegedExceptionAction action, ProcessBuilder builder, BufferedInputStream buffered, InputStream stream) {
		return null;
	}

	public Timestamp makeTimestamp(InstantiationError error) {
		return null;
	}
}
