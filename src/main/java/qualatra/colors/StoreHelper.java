/*
 * A final, package-private holder for key store related fields, three of which start as fixed
 * encoded literals. Its methods ignore their arguments and return null. One of them is static, and
 * the rest need an instance but read no fields. Because of that, calls can come in any order and
 * leave the state unchanged.
 */
package qualatra.colors;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.InterruptedIOException;
import java.io.ObjectOutput;
import java.io.PipedInputStream;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.CodeSigner;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * Declared final, so it cannot be subclassed. Its behavior is exactly what is shown here.
 */
final class StoreHelper
{
	private ChoiceFormat choiceFormat;
	private PipedInputStream pipedStream;
	protected NegativeArraySizeException sizeError;
	private GuardedObject guardedObject;
	/**
	 * These three strings are fixed initial values, and no method in this class reads or changes
	 * them.
	 */
	protected String storeName = "X19fRFZ5d0NYb0I=";
	private String aliasName = "X19fWHllcWRlbHBO";
	private String keyName = "X19fUll4U0JjSFM=";
	volatile Collator collator;
	private BufferedOutputStream outputStream;
	transient UncheckedIOException unrecoverableError;
	volatile HashMap keyMap;
	volatile KeyStore keyStore;
	volatile GeneralSecurityException storeError;
	public VirtualMachineError machineError;

	/**
	 * Runs no logic beyond the field initializers above.
	 */
	public StoreHelper() {}

	/**
	 * Private, and returns null for any service provider passed in.
	 */
	private FileReader openStore(final KeyStoreSpi spi)
	{
		return null;
	}
	
	/**
	 * Static, so no instance is needed. Every argument is ignored and the result is null.
	 */
	public static InterruptedIOException buildInterruptedError(Principal principal,
			FileNotFoundException notFound, final ThreadLocal threadLocal, ByteOrder byteOrder)
	{
		return null;
	}
	
	/**
	 * strictfp has no effect without floating-point work. The result is null.
	 */
	public strictfp NumberFormat readNumberFormat(NoSuchAlgorithmException noSuchAlgorithm, Closeable closeable, Timestamp timestamp)
	{
		return null;
	}
	
	/**
	 * Returns null, not false. Assigning the result to a primitive boolean would throw
	 * NullPointerException.
	 */
	public Boolean checkBoolean(final GeneralSecurityException securityError, final Character character, final CodeSigner signer, final FieldPosition position, final DoubleBuffer buffer)
	{
		return null;
	}
	
	/**
	 * Being final, this cannot be overridden, and it resolves nothing: every call returns null.
	 */
	public final Object resolveObject(EOFException eofError, FilenameFilter filter,
			ObjectOutput output, Permission permission,
			UnrecoverableEntryException entryError)
	{
		return null;
	}
			
	/**
	 * Never derives a key. The date format, stream and Bidi are ignored, and null comes back.
	 */
	public final PrivateKey derivePrivateKey(final SimpleDateFormat dateFormat, final ByteArrayInputStream stream, final Bidi bidi) {
		return null;
	}
}
