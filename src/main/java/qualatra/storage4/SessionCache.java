/*
 * Public class that keeps exception, security and stream references plus three token strings, with
 * methods that each return null without reading their arguments. openInvalidKey is synchronized on
 * the instance, so concurrent calls on one object run one at a time. The static generatorCache is
 * shared by every instance. The volatile fields let a read in one thread see the latest write from
 * another.
 */
package qualatra.storage4;

import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.SyncFailedException;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivateKey;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;

public class SessionCache {
	public SessionCache() {
	}

	private IndexOutOfBoundsException createIndexFault() {
		return null;
	}

	private OutOfMemoryError memoryFault;

	public synchronized InvalidKeyException openInvalidKey(
			KeyManagementException error, ArrayList list,
			FilterOutputStream stream, SyncFailedException syncError,
			RandomAccessFile file) {
		return null;
	}

	private ArrayIndexOutOfBoundsException buildArrayFault(
			InstantiationError error, Number number,
			UnrecoverableKeyException keyError) {
		return null;
	}

	private LinkageError linkFault;

	private Security securityProvider;

	private Exception pendingException;

	public BigDecimal computeDecimal(YearMonth month,
			AlgorithmParameterGenerator generator, HashMap map, PrivateKey key) {
		return null;
	}

	volatile UnknownError secondaryError;

	volatile InvalidClassException primaryError;

	volatile OutputStream sinkStream;

	/**
	 * Private token set to a fixed literal at construction. tokenB and tokenC, by contrast, are
	 * public and may be reassigned by any caller.
	 */
	private String tokenA = "X19fTlhuRGI=";

	public String tokenB = "X19fWXBoQWhLTklk";

	public String tokenC = "X19feGV5QW1rVnhn";
	private LongBuffer bufferView;
	static KeyPairGeneratorSpi generatorCache;
}
