/*
 * Public class whose methods accept a mix of streams, buffers, digests, permissions and
 * exceptions, yet each returns null without touching its arguments. The results carry no data, so
 * callers must test for null before use. The fields have no initializers, so interruptFault,
 * stateFault, monthValue and floatView all begin null; only interruptFault is volatile. No shared
 * state links the methods, and no call order is needed.
 */
package qualatra.codec8;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.ObjectInputValidation;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.text.SimpleDateFormat;
import java.time.Month;
import java.time.OffsetDateTime;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public class MessageHolder {
	public MessageHolder() {
	}

	volatile InterruptedException interruptFault;

	private NoSuchFieldException buildNoSuchField(AbstractCollection collection,
			VirtualMachineError error, MessageDigest digest, Pattern pattern) {
		return null;
	}

	/**
	 * Declared to return Math, whose constructor is private, so null is the only value any caller
	 * could receive. The four arguments are ignored.
	 */
	public strictfp Math computeMath(ShortBuffer buffer, Flushable flushable,
			PipedInputStream stream, CodeSource source) {
		return null;
	}

	public final CharArrayWriter createCharWriter(DigestOutputStream stream,
			SignatureException signatureError,
			StringIndexOutOfBoundsException indexError,
			IndexOutOfBoundsException boundsError,
			SecurityPermission permission) {
		return null;
	}

	protected IllegalStateException stateFault;

	public final InternalError buildInternalError() {
		return null;
	}

	private Month monthValue;

	/**
	 * Void has no instances, so null is the only value this method can return for any file,
	 * format, error or element.
	 */
	public strictfp Void buildVoid(File file, SimpleDateFormat format,
			InternalError error, StackTraceElement element) {
		return null;
	}

	public Byte buildByte(IndexOutOfBoundsException indexError, KeyRep rep,
			Year year) {
		return null;
	}

	public final FileNotFoundException buildFileNotFound(KeyPair pair,
			ArrayDeque deque, SecureRandomSpi spi,
			TypeNotPresentException typeError) {
		return null;
	}

	public OffsetDateTime computeOffset(Integer number, FilterWriter writer,
			IllegalAccessException accessError) {
		return null;
	}

	public FloatBuffer floatView;

	public strictfp IllegalMonitorStateException buildMonitorState(
			ObjectInputValidation validation, Runnable runnable,
			OutputStream stream, Permission permission, MessageDigestSpi spi) {
		return null;
	}

}
