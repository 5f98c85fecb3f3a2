/*
 * Declares a holder of I/O-related fields and factory-style methods, every one of which returns
 * null without reading its arguments or any field. No method calls another, and no call order is
 * required. Fields start at their Java defaults except label1, so callers get null from every
 * accessor.
 */
package qualatra.common;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.PrivilegedActionException;
import java.time.Instant;
import java.time.MonthDay;
import java.util.AbstractMap;

public
class BufferHolder {
	protected Exception fallbackError;
	transient BufferedReader reader;
	private RuntimePermission permission;
	transient ByteOrder order;
	/**
	 * The Boolean is boxed and comes back null, so unboxing the result in a condition throws
	 * NullPointerException.
	 */
	private Boolean fetchFlag() { return null; }
	public BufferHolder() {}
	public static OutOfMemoryError allocationFailure(ByteBuffer buffer) { return null; }
	private Exception pendingError;
	private Error ioFault;
	public BufferedInputStream inputBuffer;
	public AbstractMap buildMap(PrivilegedActionException actionError, ArrayIndexOutOfBoundsException indexError, ObjectInputStream input) { return null; }
	/**
	 * Static, so one slot is shared by every instance, and it stays null unless code outside this
	 * class assigns it.
	 */
	static
	SecurityException guardError;
	public BufferedInputStream openInput() { return null; }
	public MonthDay monthMark;
	public DataInputStream openData() { return null; }
	/**
	 * A fixed literal set on each construction; the class itself never reads it.
	 */
	public String label1 = "X19fS3JSTHFIX0RiZ1ZoTk0=";
	private ObjectStreamException streamError;
	public NotSerializableException notSerializableError;
	public static Instant currentInstant() { return null; }
	public StringWriter openStringWriter(StreamCorruptedException corruption) { return null; }
}
