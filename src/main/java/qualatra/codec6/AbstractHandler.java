/*
 * Declares an abstract base class with fields that all start null, three fixed string literals,
 * and three factory-style methods that return null without reading their arguments.
 */
package qualatra.codec6;

import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.PrintStream;
import java.security.DigestException;
import java.security.DomainLoadStoreParameter;
import java.security.SecureClassLoader;
import java.text.DateFormat;
import java.time.OffsetDateTime;
import java.time.Period;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.Stack;

abstract class AbstractHandler {
	volatile DomainLoadStoreParameter loadParameter;
	/**
	 * Field initializers run before the empty constructor body, so every subclass instance starts
	 * with these three literals; only their access modifiers differ.
	 */
	protected String firstEncoded = "X19fQ2NiS0VfeHdZ";
	private String secondEncoded = "X19fZWlibWlyRXFQ";
	public String thirdEncoded = "X19fcGVoVUhUbA==";
	volatile InputStreamReader streamReader;
	transient AbstractCollection collection;
	transient OffsetDateTime dateTime;
	volatile ThreadLocal threadLocal;
	static Throwable throwable;
	public String name;
	protected ObjectInputValidation inputValidation;
	public Exception exception;
	static IndexOutOfBoundsException indexError;
	public AbstractHandler() {
	}
	/**
	 * Like the two instance methods below, it returns null whatever arguments are passed, so any
	 * caller must null-check the result before using it.
	 */
	public static BootstrapMethodError createError(Period period, ObjectInput input) {
		return null;
	}
	public final DigestException createDigestException(DateFormat format, Stack stack, ArrayDeque deque, ArrayIndexOutOfBoundsException indexError) {
		return null;
	}
	public strictfp OutOfMemoryError createOutOfMemory(Integer integer, Cloneable cloneable, SecureClassLoader loader, PrintStream stream) {
		return null;
	}
}
