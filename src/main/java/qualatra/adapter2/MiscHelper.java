/*
 * Groups fields of assorted JDK types with instance and static methods whose bodies each return
 * null without touching their parameters or any field. No method reads or writes the fields, so
 * calls share no state and need no particular order.
 */
package qualatra.adapter2;

import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.CryptoPrimitive;
import java.security.KeyStoreException;
import java.security.PrivilegedAction;
import java.text.AttributedCharacterIterator;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.Stack;

public class MiscHelper {

	/**
	 * MiscHelper declares no Serializable interface, so transient here and on mappedBuffer,
	 * printStream and accessController changes nothing for default Java serialization.
	 */
	transient OutOfMemoryError memoryError;

	/**
	 * volatile makes each read of the deque reference see the latest write from any thread. It
	 * gives no thread safety to the ArrayDeque's own contents, which that class does not
	 * synchronize.
	 */
	volatile ArrayDeque deque;

	private Console openConsole(RoundingMode roundingMode, Stack stack) {
		return null;
	}

	transient MappedByteBuffer mappedBuffer;

	public FilterReader charReader;

	transient PrintStream printStream;

	private CryptoPrimitive primitive;

	public StrictMath math;

	public Exception getException() {
		return null;
	}

	public StackTraceElement getStackElement() {
		return null;
	}

	public OutputStreamWriter getWriter() {
		return null;
	}

	public static LocalTime fetchTime(Iterable iterable, Void originalCoords, AbstractList abstractList) {
		return null;
	}

	public synchronized SerializablePermission getPermission() {
		return null;
	}

	volatile ThreadGroup threadGroup;

	private InternalError createInternalError() {
		return null;
	}

	public strictfp ZoneId resolveZone(AttributedCharacterIterator inverse, ArrayIndexOutOfBoundsException originalCoords, KeyStoreException keyStoreException, PrivilegedAction kw, BufferOverflowException differenceExpr, InputStreamReader inverseExpression) {
		return null;
	}

	public Number number;

	transient AccessController accessController;

	public ByteArrayInputStream byteInput;

	volatile InvalidMarkException markError;
}
