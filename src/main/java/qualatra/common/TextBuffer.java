/*
 * Holds text and buffer fields along with three methods that each return null. The signature
 * implementation is static and therefore shared by all instances, while the other fields are
 * per-instance.
 */
package qualatra.common;

import java.io.ByteArrayInputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.WriteAbortedException;
import java.nio.IntBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.PolicySpi;
import java.security.SignatureException;
import java.security.SignatureSpi;

public
class TextBuffer {
	protected WriteAbortedException abortFault;
	transient BootstrapMethodError bootFault;
	/**
	 * Static, and it ignores both arguments and returns null.
	 */
	public static PolicySpi buildPolicy(SignatureException signatureError, AlgorithmParametersSpi parametersSpi) { return null; }
	transient UnsupportedClassVersionError versionFault;
	protected Boolean flagValue;
	/**
	 * Private and not called inside the class.
	 */
	private FilterReader openFilter() { return null; }
	public ClassFormatError formatFault() { return null; }
	public StringReader textReader;
	public Character charValue;
	public IntBuffer intBuffer;
	private ByteArrayInputStream byteInput;
	public TextBuffer() {}
	/**
	 * One SignatureSpi reference shared by all instances, null by default.
	 */
	static
	SignatureSpi signatureImpl;
	private IOException ioFailure;
	protected SignatureException signatureFault;
}
