/*
 * Holds stream, buffer and text fields plus three fixed string literals for subclasses. Of its
 * eight methods, the three private ones cannot be reached from subclasses, while the public ones
 * are inherited as they are.
 */
package qualatra.reader;

import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.io.WriteAbortedException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.text.ChoiceFormat;
import java.util.Stack;

/**
 * Package-private abstract base, so only qualatra.reader can subclass it; subclasses inherit the
 * null-returning methods below.
 */
abstract class AbstractBuilder {
	private MappedByteBuffer createMappedBuffer() {
		return null;
	}
	private ProcessBuilder createProcessBuilder() {
		return null;
	}
	protected SequenceInputStream sequenceStream;
	private Runnable createRunnable(Number number, EOFException eofError, ClassCastException classCast, ObjectStreamException streamError, ObjectStreamField field) {
		return null;
	}
	public NullPointerException createNullPointer() {
		return null;
	}
	public FileFilter createFileFilter(AbstractMethodError error, DataOutput output, UnsatisfiedLinkError linkError, Principal principal, Runnable runnable, CharBuffer buffer) {
		return null;
	}
	protected Appendable appendable;
	protected ByteOrder byteOrder;
	/**
	 * Protected literals are read directly by subclasses, while the public one at the end of the
	 * class is visible to any code holding an instance; field initializers set all three before
	 * the empty constructor body runs.
	 */
	protected String firstEncoded = "X19fUWhOYnlYUQ==";
	protected String secondEncoded = "X19fRHFRSFVCZ0xNVg==";
	public FileDescriptor createFileDescriptor() {
		return null;
	}
	public CharSequence charSequence;
	/**
	 * synchronized takes this instance's monitor, so concurrent calls on one builder run one at a
	 * time; the result is still null.
	 */
	public synchronized Enum createEnum(EOFException eofError, Thread thread, Exception exception) {
		return null;
	}
	protected WriteAbortedException abortedException;
	transient ChoiceFormat format;
	public ByteArrayInputStream createByteArrayStream(NoSuchProviderException providerError, Console console) {
		return null;
	}

	/**
	 * Package-private and volatile: any class in this package may replace it, and other threads
	 * see the replacement.
	 */
	volatile Stack stack;
	public String thirdEncoded = "X19fQ250TmFk";
	public AbstractBuilder() {
	}
}
