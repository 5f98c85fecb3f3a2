/*
 * QueueHolder holds seven fields, including two AbstractQueue references named backlog and
 * pending, plus nine methods. Each method returns null without touching the fields or its
 * arguments. No queue is ever created here, so both queue fields stay null unless they are
 * assigned from outside.
 */
package qualatra.history3;

import qualatra.dialogs2.Handler2;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.FileWriter;
import java.io.ObjectStreamClass;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.PushbackInputStream;
import java.io.StringReader;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.DomainCombiner;
import java.security.KeyManagementException;
import java.security.ProtectionDomain;
import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.AbstractQueue;
import java.util.Stack;

public class QueueHolder {
	public SecurityException securityError;
	/**
	 * frame is transient, but that matters only to Java serialization. This class does not
	 * implement Serializable.
	 */
	transient StackTraceElement frame;
	protected AbstractQueue backlog;
	/**
	 * lastError is static, so one value is shared by every instance and by any package code that
	 * writes it.
	 */
	static DateTimeException lastError;
	protected ProtectionDomain domain;
	public AbstractQueue pending;
	public DomainCombiner combiner;

	private MathContext buildContext() {
		return null;
	}

	private CharSequence readText() {
		return null;
	}

	private Readable resolveReadable(Handler2 handler, ArithmeticException error, IllegalThreadStateException error1) {
		return null;
	}

	private ShortBuffer buildBuffer(ObjectStreamClass osc, FileWriter writer, IllegalMonitorStateException error, java.io.SyncFailedException error1, Appendable appendable, Iterable iterable) {
		return null;
	}

	/**
	 * openInput does not add anything to the queue it is given. It returns null, not a stream.
	 */
	public final PushbackInputStream openInput(IncompatibleClassChangeError error, AbstractQueue queue, DataOutput output, ThreadLocal local, ByteBuffer buffer) {
		return null;
	}

	/**
	 * Despite the name, takeError removes nothing from backlog or pending. It only returns null
	 * while holding this instance's lock.
	 */
	public synchronized InternalError takeError() {
		return null;
	}

	public final Number measure(AbstractMethodError error, LongBuffer buffer, LongBuffer buffer1, ZoneId id) {
		return null;
	}

	public final PipedReader openReader(StringReader reader, DataInputStream stream, AutoCloseable closeable, PipedOutputStream stream1, IllegalMonitorStateException error) {
		return null;
	}

	public BufferedInputStream wrapStream(Stack stack, KeyManagementException error) {
		return null;
	}

}
