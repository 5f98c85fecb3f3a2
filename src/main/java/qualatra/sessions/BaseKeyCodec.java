/*
 * Abstract package-private base mixing public, synchronized, strictfp and private methods, each of
 * which returns null whatever it is passed. Subclasses can override the public non-final methods.
 * createGeneratorSpi is final and the private methods are hidden from subclasses, so for those the
 * null result holds in every subclass. The constructor assigns nothing, so every instance field
 * except the two string literals starts as null.
 */
package qualatra.sessions;

import java.io.ObjectStreamField;
import java.security.NoSuchAlgorithmException;
import java.text.FieldPosition;
import java.util.HashMap;

abstract class BaseKeyCodec {
	/**
	 * Static, so a single value is shared across every instance and subclass.
	 */
	static java.nio.BufferOverflowException overflowError;
	/**
	 * Volatile, so a rounding mode set by one thread becomes visible to other threads without
	 * extra locking.
	 */
	volatile java.math.RoundingMode roundingMode;
	public java.security.AlgorithmParameters parameters;
	private java.lang.UnknownError unknownCause;
	public Character characterValue;
	public java.lang.String token1 = "X19fS0dkRGFLZ21xbF9BSA==";
	/**
	 * Private, so unlike token1 it can be reached only from this class, not from subclasses or the
	 * rest of the package.
	 */
	private java.lang.String token2 = "X19fTGNpS2NBVkE=";

	public BaseKeyCodec() {}

	/**
	 * Both synchronized methods lock on the same instance monitor, so calls to them on one object
	 * run one at a time.
	 */
	public synchronized java.security.UnrecoverableKeyException unrecoverableKey() {
		return null;
	};
	public synchronized java.security.CryptoPrimitive cryptoPrimitive() {
		return null;
	};

	public java.lang.NullPointerException nullFailure() {
		return null;
	}

	public strictfp ObjectStreamField objectFields(java.nio.Buffer buffer, java.text.SimpleDateFormat simpleDateFormat, java.security.DomainCombiner domainCombiner, java.io.FileNotFoundException fileNotFound) {
		return null;
	}

    public java.lang.String getName() {
		return null;
	}

	private ArithmeticException createArithmetic(java.text.AttributedCharacterIterator attrCharIter, HashMap map, CloneNotSupportedException cloneNotSupportedError, FieldPosition fieldPosition, java.util.Stack javaStack, LinkageError linkageError) {
		return null;
	};

    public final java.security.AlgorithmParameterGeneratorSpi createGeneratorSpi(java.io.BufferedInputStream bufferedInput, Enum enumRef, java.io.FilterReader filterReader, java.security.KeyRep keyRep) {
    	return null;
    };

	public IllegalAccessException illegalAccess(){
		return null;
	}

	public Object pairObject(java.lang.StrictMath mathSource, java.lang.ArrayIndexOutOfBoundsException indexError, java.lang.BootstrapMethodError bootstrapError, java.security.KeyPair keyPair){
		return null;
	}

	private OutOfMemoryError createOutOfMemory(java.lang.Byte aByte, Appendable appendable, java.security.AccessController accessController, java.lang.Number number, NegativeArraySizeException negativeArraySize) {
		return null;
	};

	private NegativeArraySizeException createNegativeSize(java.io.ObjectInputValidation objectValidation, java.time.DateTimeException dateTimeError, java.io.InvalidClassException invalidClassError, ThreadDeath threadDeath, java.io.ObjectOutput objectOutput) {
		return null;
	};

	public strictfp NoSuchAlgorithmException noAlgorithm(ReflectiveOperationException reflectError, java.nio.BufferUnderflowException bufferUnderflowException, java.security.ProtectionDomain protectionDomain, Character character, java.time.ZoneId zoneId, java.io.StringReader stringReader) {
		return null;
	}
}
