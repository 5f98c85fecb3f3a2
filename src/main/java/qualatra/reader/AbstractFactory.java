/*
 * Declares creator methods for many unrelated JDK types and for one type from another package.
 * Every method, static or not, returns null without touching a field, so it produces no objects
 * and keeps nothing between calls.
 */
package qualatra.reader;

import qualatra.io2.MathJaxFragment;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.security.CryptoPrimitive;
import java.security.InvalidParameterException;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.text.DecimalFormat;
import java.time.OffsetDateTime;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Stack;

abstract class AbstractFactory {
	/**
	 * Static and package-private: one value is shared by all instances, any class in this package
	 * can reach it, and it starts null.
	 */
	static CryptoPrimitive primitive;
	/**
	 * The two static methods can be called on the class itself, which matters because this
	 * abstract class cannot be instantiated directly; both return null.
	 */
	public static Short createShortValue() {
		return null;
	}
	public static IllegalMonitorStateException createIllegalMonitor(SecureClassLoader loader, ProtectionDomain domain, BufferedInputStream stream) {
		return null;
	}
	private UncheckedIOException createUncheckedIO(StringReader reader) {
		return null;
	}
	/**
	 * strictfp governs only floating-point arithmetic in the body, and the body does none, so it
	 * changes nothing about the null result.
	 */
	public strictfp OffsetDateTime createOffsetDateTime(SignatureSpi spi, IncompatibleClassChangeError error, UnsupportedClassVersionError versionError, ReflectiveOperationException reflectError, MathJaxFragment fragment, SecurityPermission permission) {
		return null;
	}
	public strictfp DecimalFormat createDecimalFormat(Float value, ClassFormatError classFormat) {
		return null;
	}
	/**
	 * The two synchronized methods lock the same instance monitor, so on one object a call to
	 * either blocks a concurrent call to the other.
	 */
	public synchronized HashMap createHashMap(Console console, EOFException eofError, IOException ioError) {
		return null;
	}
	public synchronized SecureRandom createSecureRandom(PrivilegedActionException pae, Integer integer, InterruptedException interrupted, SerializablePermission permission, NotActiveException notActive) {
		return null;
	}
	public InvalidParameterException createInvalidParameter(ArrayDeque deque, Stack stack, ByteArrayInputStream stream, NoSuchMethodError error) {
		return null;
	}
	private UTFDataFormatException formatException;
	/**
	 * Public, so any holder of an instance may assign it; it starts null.
	 */
	public InheritableThreadLocal threadLocal;
	protected Runnable runnable;
	volatile InputStreamReader reader;
	protected NoSuchMethodException methodException;
	public AbstractFactory() {
	}
}
