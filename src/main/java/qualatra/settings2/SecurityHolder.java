/*
 * SecurityHolder is a final class with four fields and nine methods that each return null whatever
 * they are given. Nothing in it reads a file, seeds a random generator or writes to logWriter.
 * Every field therefore keeps its null default unless it is set from elsewhere in the package.
 */
package qualatra.settings2;

import java.io.DataInput;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.io.StringReader;
import java.io.WriteAbortedException;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.CryptoPrimitive;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SecurityPermission;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.util.AbstractCollection;
import java.util.AbstractMap;

final class SecurityHolder {
	public Process process;
	public ThreadDeath death;
	/**
	 * random is transient, which would keep it out of Java serialization. This class does not
	 * implement Serializable.
	 */
	transient SecureRandom random;
	/**
	 * logWriter is static, so one writer reference is shared by all instances and by any package
	 * code that assigns it.
	 */
	static PrintWriter logWriter;

	/**
	 * createSizeError is private and is not called anywhere in the class, so only a future caller
	 * inside this class could reach it.
	 */
	private NegativeArraySizeException createSizeError(PrintStream stream, Double size) {
		return null;
	}

	public static PrivilegedAction createAction(ClassFormatError error, CryptoPrimitive primitive, MessageDigestSpi spi, ClassCircularityError error1, SecurityPermission permission, AttributedString string) {
		return null;
	}

	/**
	 * readMap neither reads from reader nor closes it, so the caller keeps ownership of the
	 * FileReader and must close it.
	 */
	public static AbstractMap readMap(FileReader reader) {
		return null;
	}

	public final ChoiceFormat createFormat(ByteOrder order, ChoiceFormat format1, FileFilter filter, InvalidAlgorithmParameterException error, AlgorithmConstraints constraints, Permission permission) {
		return null;
	}

	/**
	 * openReader does not wrap builder's text. It returns null while holding this instance's lock.
	 */
	public synchronized StringReader openReader(StringBuilder builder, IndexOutOfBoundsException error) {
		return null;
	}

	public Permissions createPermissions(java.io.DataInput stream, java.security.PermissionCollection collection, java.io.StreamCorruptedException error, KeyException error1, NoSuchFieldError error2) {
		return null;
	}

	/**
	 * buildAbort does not build a WriteAbortedException from the collection. It returns null, so
	 * throwing the result would throw NullPointerException instead.
	 */
	public final WriteAbortedException buildAbort(AbstractCollection collection) {
		return null;
	}

	/**
	 * java.security.Security exposes only static members and has a private constructor, so null is
	 * the only value this return type can carry here.
	 */
	public Security createSecurity(java.lang.VirtualMachineError error, UnsupportedOperationException error1, PrivilegedExceptionAction action, IllegalMonitorStateException error2, java.io.WriteAbortedException error3, SecureClassLoader loader) {
		return null;
	}

	public final KeyManagementException createKeyError(GuardedObject object, java.nio.LongBuffer buffer, InterruptedException error, ProcessBuilder builder4, CloneNotSupportedException error1) {
		return null;
	}

	public SecurityHolder() {
		super();
	}

}
