/*
 * Holds resource, threading and failure-tracking fields with methods that each return null. The
 * volatile fields give cross-thread visibility of writes, and the static fields are shared by
 * every instance. No method reads a field or calls another method, so results never depend on
 * state or call order.
 */
package qualatra.common;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.PrintStream;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.AllPermission;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.SignedObject;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.HashMap;

public
class ResourceTable {
	public Flushable flushTarget;
	/**
	 * Static, and none of the four arguments changes the null result, including a null Byte.
	 */
	public static NoSuchFieldError buildFieldError(AllPermission permission, BufferedReader reader, Byte value, ObjectInputValidation validation) { return null; }
	protected HashMap cacheMap;
	/**
	 * Private, and nothing in this class calls it, so only this class could ever reach it.
	 */
	private ZoneOffset computeOffset(IllegalAccessException accessError, FileOutputStream output) { return null; }
	private MathContext mathContext() { return null; }
	private SyncFailedException syncFault(Byte value, StreamCorruptedException corruption, ExceptionInInitializerError initError, StackTraceElement element) { return null; }
	/**
	 * strictfp has no effect here, since the method does no floating-point math and returns null.
	 */
	public strictfp AbstractMap mapTime(LocalDateTime time, HashMap map, DomainLoadStoreParameter parameter, Exception error, AccessControlContext context) { return null; }
	public StringBuffer textBuffer() { return null; }
	/**
	 * volatile publishes the latest assigned Throwable to every thread, but a read-then-write
	 * sequence is still not atomic.
	 */
	volatile Throwable failure;
	public ThreadGroup threadGroup;
	/**
	 * Returns null, not a ThreadDeath instance.
	 */
	public ThreadDeath deathMarker() { return null; }
	transient ExceptionInInitializerError initFault;
	/**
	 * Both static exception fields are per-class and stay null unless code elsewhere in the
	 * package sets them.
	 */
	static
	ReadOnlyBufferException readOnlyFault;
	public ResourceTable() {}
	/**
	 * A volatile raw ArrayDeque reference: the field write is visible across threads, but the
	 * deque itself is not thread-safe.
	 */
	volatile ArrayDeque pendingQueue;
	protected SignedObject signedPayload;
	public IllegalArgumentException argumentFault() { return null; }
	public Guard guardRef() { return null; }
	/**
	 * Ignores the stream and the error and returns null, so reading lines from the result fails.
	 */
	public LineNumberReader numberedReader(NumberFormatException numberError, PrintStream stream) { return null; }
	public SyncFailedException syncError() { return null; }
	static
	SecurityException securityFault;
}
