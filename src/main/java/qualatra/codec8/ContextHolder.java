/*
 * Package-private abstract class holding exception, buffer, thread and digest references. Its two
 * methods return null regardless of arguments, and no code here assigns the fields. The static
 * ioException and dataException are shared across the instances of every subclass. monitorFault
 * and digestSpi are volatile, so a write by one thread is visible to readers in others.
 */
package qualatra.codec8;

import qualatra.io2.VectorDimDialog;
import java.io.IOException;
import java.io.OptionalDataException;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.KeyPairGenerator;
import java.security.MessageDigestSpi;
import java.security.Signature;
import java.time.LocalTime;

abstract class ContextHolder {
	public ContextHolder() {
	}

	public AccessControlContext createContext(LocalTime time, Float value,
			KeyPairGenerator generator, Signature signature,
			VectorDimDialog dialog) {
		return null;
	}

	public IllegalStateException buildIllegalState() {
		return null;
	}

	protected UTFDataFormatException formatFault;

	static IOException ioException;
	private Cloneable cloneable;
	static OptionalDataException dataException;

	public BufferUnderflowException underflowFault;

	protected UTFDataFormatException secondFormatFault;

	private StackOverflowError overflowFault;

	volatile IllegalMonitorStateException monitorFault;

	public Thread workerThread;

	protected BufferUnderflowException underflowError;

	volatile MessageDigestSpi digestSpi;
	protected DoubleBuffer doubleView;
}
