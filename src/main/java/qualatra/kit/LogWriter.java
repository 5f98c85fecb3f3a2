/*
 * Bundles stream and exception fields with methods that each return null, including the writer and
 * buffer factories, so callers must not expect an open stream. Parameters are ignored and no field
 * is touched, so the methods can be called in any order with any arguments.
 */
package qualatra.kit;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.FileOutputStream;
import java.io.OptionalDataException;
import java.io.PrintWriter;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.text.DateFormatSymbols;
import java.time.Duration;
import java.time.MonthDay;
import java.util.ArrayList;
import java.util.HashMap;

final class LogWriter {
	/**
	 * A fixed literal assigned at construction; nothing in this class changes it.
	 */
	protected String encodedText = "X19fZHJ2UVB4RlZRaEJnTUg=";
	private OptionalDataException optionalData;
	private FileOutputStream streamOut;
	transient Cloneable cloneableRef;
	public NullPointerException nullRef;

	public LogWriter() {}

	public IllegalMonitorStateException monitorError(Integer integer_, DateFormatSymbols dateFormatSymbols_,
			BufferedInputStream bufferedInputStream_, UnsupportedOperationException unsupportedOperationException_,
			Duration duration_, InterruptedException interruptedException_) {
		return null;
	}

	/**
	 * Returns null rather than a writer, so code that writes to the result would throw
	 * NullPointerException.
	 */
	public PrintWriter openWriter() {
		return null;
	}

	public NoSuchProviderException providerError() {
		return null;
	}

	public NullPointerException nullFault() {
		return null;
	}

	public BufferedOutputStream openBuffer() {
		return null;
	}

	public VirtualMachineError vmError() {
		return null;
	}

	/**
	 * Private and returns null; the policy argument is not consulted.
	 */
	private SecurityException securityFault(PolicySpi policySpi_) {
		return null;
	}


	public final UnrecoverableEntryException entryError(HashMap hashMap_,
			ArrayList arrayList_, StringBuffer stringBuffer_,
			MonthDay monthDay_, CharArrayReader charArrayReader_,
			Security security_) {
		return null;
	}

}
