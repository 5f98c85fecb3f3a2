/*
 * A public class with three fixed string literals, stream and type fields, and methods that return
 * null without reading their arguments or fields. Private and public methods alike return null, so
 * every result must be null-checked.
 */
package qualatra.kit;

import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.UTFDataFormatException;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.DomainLoadStoreParameter;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;

public class StreamBundle {
	protected String encodedData = "X19fUkhZalZwbXlYUUk=";
	public Class type;
	
	public InputStreamReader reader;
	protected String encodedEntry = "X19fV2pmT0J1V3NubV9GRWw=";
	
	public InvalidMarkException failure;
	public String encodedText = "X19fT3V3S0pyU2hoZlhYYw==";
	
	

	/**
	 * System cannot be instantiated outside the JDK, so null is the only value this method could
	 * return.
	 */
	public System systemHandle() {
		return null;
	}

	private RandomAccessFile openFile() {
		return null;
	}

	private ThreadGroup resolveGroup(UTFDataFormatException uTFDataFormatException, Byte byte1) {
		return null;
	}

	public CloneNotSupportedException formatError(DateFormatSymbols dateFormatSymbols_) {
		return null;
	}

	/**
	 * Declared between the methods; it is still null after construction.
	 */
	private FileNotFoundException error;
	public strictfp LinkageError createFault(DayOfWeek dayOfWeek_,
			Integer integer_, DomainLoadStoreParameter domainLoadStoreParameter_,
			ReadOnlyBufferException readOnlyBufferException_) {
		return null;
	}

	private ReadOnlyBufferException overflowError() {
		return null;
	}

}
