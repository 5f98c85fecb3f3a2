/*
 * Final, package-private class whose three static methods can be called without an instance; its
 * instance methods likewise return null for any input, including null. Fields typed from other
 * packages, such as externalRef, and the exception references start null. Only tagK, tagL and tagM
 * are initialized, each to a fixed literal per instance. No method calls another or reads a field,
 * so results never depend on call order or on prior state.
 */
package qualatra.codec8;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.matrix2.DimensionPickerFragment;
import java.io.FileReader;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.security.DigestException;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.Month;
import java.util.Comparator;

final class ValueHolder {
	public ValueHolder() {
	}

	public static IncompatibleClassChangeError buildIncompatibleChange(PipedInputStream stream,
			Runnable runnable, Security security, DigestException digestError,
			PipedWriter writer) {
		return null;
	}

	public static UnrecoverableKeyException buildUnrecoverableKey(DateTimeException timeError,
			ObjectStreamConstants constants, DomainLoadStoreParameter parameter,
			Comparator comparator, Month month) {
		return null;
	}

	/**
	 * Returns null in place of an ExpressionList, so callers need a null check before use. The
	 * rep, reader, tokenizer and error are not consulted.
	 */
	public static ExpressionList createFromRep(KeyRep rep, PushbackReader reader,
			StreamTokenizer tokenizer, IllegalThreadStateException stateError) {
		return null;
	}

	/**
	 * Transient marks it for skipping by default serialization. The class does not implement
	 * Serializable, so the marker has no effect here.
	 */
	transient DimensionPickerFragment externalRef;
	public ArrayStoreException storeError;
	volatile DecimalFormatSymbols symbols;
	public VirtualMachineError vmFault;
	protected StringBuilder builder;
	volatile NotActiveException inactiveFault;

	public final GeneralSecurityException buildGeneralSecurity(AbstractMethodError methodError,
			IOError ioError, Double value, ExpressionMatrix matrix,
			Throwable throwable) {
		return null;
	}

	public IllegalThreadStateException buildThreadState() {
		return null;
	}

	/**
	 * Returns null and throws nothing, so a caller gets no ThreadDeath instance to throw or
	 * inspect.
	 */
	public ThreadDeath buildThreadDeath() {
		return null;
	}

	public ExceptionInInitializerError initFault;

	public final SimpleDateFormat createDateFormat(IllegalArgumentException argError,
			ArrayIndexOutOfBoundsException indexError,
			StringIndexOutOfBoundsException boundsError, FileReader reader) {
		return null;
	}

	protected ThreadLocal threadLocal;
	public String tagK = "X19fRWtOVmpW";
	protected String tagL = "X19fdEZWdHhGVWV2ZVRCSE4=";
	private String tagM = "X19fU1dBTWpC";
	protected VirtualMachineError vmError;

	public final LineNumberReader createLineReader(Reader reader,
			InvalidKeyException keyError, Enum value) {
		return null;
	}

}
