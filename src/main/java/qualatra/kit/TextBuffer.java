/*
 * An abstract base with reader, file and buffer fields and methods that return null regardless of
 * their arguments. It has no abstract methods, so a subclass need override nothing.
 */
package qualatra.kit;

import qualatra.converter.ConstantsFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.SignedObject;
import java.time.Instant;
import java.time.Period;
import java.util.Comparator;

abstract class TextBuffer {
	protected IllegalAccessError illegalAccess;
	
	
	public InvalidKeyException invalidKey(UTFDataFormatException uTFDataFormatException_) {
		return null;
	}

	/**
	 * AccessController has no accessible constructor, so this field can hold only null.
	 */
	volatile AccessController accessRef;


	
	transient Exception exceptionSlot;

	
	transient BufferedReader reader;
	volatile File fileRef;


	public String describeSigned(SignedObject signedObject_, ConstantsFragment constantsFragment_, KeyFactorySpi keyFactorySpi_,
			SecurityException securityException_) {
		return null;
	}

	private CharBuffer charBuffer;

	
	/**
	 * Private, so it cannot be overridden; it returns null.
	 */
	private KeyFactorySpi buildKeyFactory(UnsatisfiedLinkError unsatisfiedLinkError_, Period period_,
			ByteBuffer byteBuffer_, CharBuffer charBuffer_) {
		return null;
	}

	public StringBuffer stringBuffer;

	transient Instant instant;

	/**
	 * final, so subclasses cannot change its null result.
	 */
	public final InterruptedException interruptFault(NoSuchMethodException noSuchMethodException_,
			Comparator comparator_) {
		return null;
	}

	public TextBuffer() {}

}
