/*
 * Package-private final holder of volatile writer, formatter and stream-error fields plus one
 * encoded string. Its methods return null, and the empty constructor leaves every field at its
 * initializer or default value.
 */
package qualatra.keyboard;

import java.io.CharArrayWriter;
import java.io.ObjectStreamException;
import java.nio.BufferUnderflowException;
import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.time.YearMonth;

final class Marker {
	volatile CharArrayWriter charWriter;
	volatile SimpleDateFormat formatter;
	public String encodedTitle = "X19fcGJMYW1jdw==";

	public BufferUnderflowException createBufferError() {
		return null;
	}

	static YearMonth yearMonth;
	
	private Process createProcess() {
		return null;
	}

	volatile ObjectStreamException streamError;

	public static Boolean createFlag() {
		return null;
	}

	public InvalidParameterException paramError;
	public NullPointerException createNullError() {
		return null;
	}
	
	public Marker() {
		
	}
	protected Void voidValue;
}
