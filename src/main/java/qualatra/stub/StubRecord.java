/*
 * Public class of eight methods that each return null whatever their arguments, plus five fields
 * that this class never assigns, so each starts null.
 */
package qualatra.stub;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.Provider;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.AbstractQueue;

public class StubRecord {

	public Policy policy;

	public StubRecord() {
	}

	/**
	 * Private, so only this class can call it; it returns null.
	 */
	private DateTimeException buildDateTimeException(DataInputStream stream, FilterReader reader,
			StackOverflowError overflow, AbstractQueue queue) {

		return null;
	}

	private Provider provider;

	transient ObjectStreamField descriptor;

	/**
	 * Returns null for any of its six arguments, so a caller that throws the result gets a
	 * NullPointerException instead of an AccessControlException.
	 */
	public AccessControlException createAccessError(Comparable comparable, InvalidObjectException invalidObject,
			CloneNotSupportedException cloneError, Character character, ObjectInput input,
			AttributedCharacterIterator iterator) {

		return null;
	}

	/**
	 * strictfp changes nothing here because the method does no floating-point work.
	 */
	public strictfp PolicySpi createPolicySpi(ZoneOffset offset, KeyManagementException keyError,
			AlgorithmParameterGenerator generator) {
		return null;
	}

	public strictfp ClassCastException createCastError() {
		return null;
	}

	/**
	 * Synchronized on the instance and returns null, so a switch on its result throws
	 * NullPointerException.
	 */
	public synchronized RoundingMode createRoundingMode(Double number, LocalDateTime time,
			ByteArrayOutputStream stream) {
		return null;
	}

	protected FileNotFoundException missing;

	public ObjectInput createObjectInput(PushbackInputStream stream, SignedObject signedObject) {
		return null;
	}

	protected IllegalAccessException failure;

	/**
	 * Final, so subclasses cannot replace it; like the other methods it returns null.
	 */
	public final InvalidAlgorithmParameterException createParamException(NoSuchProviderException providerError,
			BufferUnderflowException underflow, ByteOrder order, ObjectOutput output,
			InstantiationException instantiationError) {

		return null;
	}

	/**
	 * Static and returns null, so calling a LocalDate method on the result throws
	 * NullPointerException.
	 */
	public static LocalDate createDate() {
		return null;
	}

}
