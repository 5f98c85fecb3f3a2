/*
 * Holds buffer, character and error fields alongside methods that build or fetch library objects.
 * Every method returns null whatever it is passed, and none of them reads or changes a field.
 * makeBigInteger is static and can be called without an instance.
 */
package qualatra.holders;

import qualatra.io2.MathJaxFragment;
import qualatra.dialogs2.Handler2;

import java.io.ByteArrayOutputStream;
import java.io.InterruptedIOException;
import java.io.PipedWriter;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactorySpi;
import java.security.SecureRandomSpi;
import java.text.ChoiceFormat;
import java.time.Year;

public class CharValueHolder {
	protected LongBuffer longBuffer;
	private Character charValue;
	protected AbstractMethodError methodError;
	public IntBuffer intBuffer;

	/**
	 * Static; all six parameters are ignored, and the result is null for any input.
	 */
	public static BigInteger makeBigInteger(Year year, Package pkg, KeyFactorySpi factorySpi, ChoiceFormat frmt, ThreadGroup grp, InterruptedIOException interruptError) {
		return null;
	}

	private ByteArrayOutputStream getByteStream() {
		return null;
	}

	public CodeSource makeCodeSource(DomainLoadStoreParameter paramParameter, PipedWriter writer) {
		return null;
	}

	/**
	 * strictfp enforces strict IEEE 754 floating-point semantics in the body, which performs no
	 * arithmetic and returns null.
	 */
	public strictfp CodeSigner makeCodeSigner(MathJaxFragment frag) {
		return null;
	}

	public BufferOverflowException getOverflow() {
		return null;
	}

	/**
	 * Returns null regardless of the SecureRandomSpi passed, so callers get no Handler2 back.
	 */
	public Handler2 getRandomInstance(SecureRandomSpi random) {
		return null;
	}

}
