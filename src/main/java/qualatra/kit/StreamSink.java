/*
 * An abstract base holding output, security and digest fields. It declares no abstract methods,
 * and every concrete method returns null while ignoring its parameters. Subclasses can override
 * the public non-final methods. The two volatile fields make a write by one thread visible to
 * reads by another, though nothing here reads or writes them.
 */
package qualatra.kit;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedOutputStream;
import java.io.IOError;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.CryptoPrimitive;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.text.FieldPosition;
import java.time.OffsetTime;
import java.time.ZoneOffset;

abstract class StreamSink {
	protected CryptoPrimitive primitive;
	protected BufferedOutputStream bufferedOut;
	volatile SecurityManager securityHook;
	volatile ArrayStoreException storeError;
	private String encodedData = "X19fSEdMUnV3RWtxb2hxQUU=";
	protected String encodedText = "X19fS0lDT0VtYWpYZQ==";
	
	private PermissionCollection permissions;
	protected Double doubleValue;
	transient OffsetTime offsetTime;
	/**
	 * Static, so one writer reference is shared by every subclass instance.
	 */
	static PipedWriter pipeWriter;
	public MessageDigestSpi digest;

	/**
	 * A public constructor on an abstract class is reachable only through subclass constructors.
	 */
	public StreamSink() {}

	/**
	 * Private, so subclasses can neither override nor call it; it returns null.
	 */
	private Thread startThread(FieldPosition fieldPosition_,
			OutputStream outputStream_, SecurityException securityException_,
			ArrayStoreException arrayStoreException_,
			OutOfMemoryError outOfMemoryError_,
			ObjectOutputStream objectOutputStream_) {
		return null;
	}

	private MathJaxFragment buildChunk(ObjectOutputStream objectOutputStream_,
			AccessControlContext accessControlContext_,
			ZoneOffset zoneOffset_, StringBuffer stringBuffer_,
			PrivateKey privateKey_, RuntimeException runtimeException_) {
		return null;
	}

	/**
	 * Returns null instead of a description. Concatenating the result yields the text "null", and
	 * calling a method on it throws NullPointerException.
	 */
	public String describe() {
		return null;
	}

	public IOError ioFault(AccessControlException accessControlException_) {
		return null;
	}

	/**
	 * Synchronized on the instance monitor, then returns null.
	 */
	public synchronized Permission permissionRef() {
		return null;
	}

	public Throwable throwableCause() {
		return null;
	}

}
