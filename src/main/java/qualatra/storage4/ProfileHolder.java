/*
 * Public class pairing key-store, stream and comparator references with methods that all return
 * null. domainCache is static and therefore shared across instances, and charValue is volatile;
 * tagB alone receives a literal on construction. Callers must null-check each result, since no
 * method reads its parameters.
 */
package qualatra.storage4;

import java.io.FileInputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamClass;
import java.io.StreamTokenizer;
import java.security.KeyStore;
import java.security.ProtectionDomain;
import java.time.LocalTime;
import java.util.Comparator;

public class ProfileHolder {
	public ProfileHolder() {
	}

	transient ArrayStoreException storeFault;

	public UnknownError buildUnknownError() {
		return null;
	}

	protected FileInputStream inputFile;

	private Number computeNumber() {
		return null;
	}

	static ProtectionDomain domainCache;

	public strictfp ObjectStreamClass describeStream(
			InvalidObjectException objectError, ClassCastException castError) {
		return null;
	}

	public KeyStore keyStore;

	public LocalTime localTime;
	protected Comparator orderComparator;
	volatile Character charValue;
	public AssertionError assertFault;

	public StreamTokenizer createTokenizer() {		
		return null;
	}

	public String tagB = "X19fWGhMd2tycHQ=";

}
