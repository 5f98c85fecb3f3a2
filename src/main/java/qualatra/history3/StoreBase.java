/*
 * StoreBase is an abstract base class with seven fields and six methods. Each method returns null
 * and uses neither its arguments nor the fields. Subclasses inherit these members as they are and
 * can override only the public instance methods. The private createDigest and the static
 * collectList cannot be overridden.
 */
package qualatra.history3;

import qualatra.dialogs2.Handler2;
import qualatra.io2.VectorDimDialog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.PipedOutputStream;
import java.io.StringReader;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.Permissions;
import java.security.SignedObject;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.MonthDay;
import java.util.AbstractCollection;

abstract class StoreBase {
	/**
	 * charReader and objectOutput are transient, which has an effect only if a subclass opts into
	 * Java serialization.
	 */
	transient CharArrayReader charReader;
	private RuntimeException runtimeError;
	protected VectorDimDialog handler;
	/**
	 * volatile makes a newly assigned FieldPosition reference visible to other threads. It does
	 * not make changes inside that object atomic.
	 */
	volatile FieldPosition position;
	private Float ratio;
	volatile MonthDay day;
	transient ObjectOutput objectOutput;

	/**
	 * createDigest is private, so subclasses can neither call nor override it. It wraps no stream
	 * and returns null.
	 */
	private DigestOutputStream createDigest(BufferedOutputStream stream, InterruptedException error, Permissions permissions) {
		return null;
	}

	/**
	 * collectList is static, so a subclass method with the same signature hides it rather than
	 * overriding it. It returns null, not an empty collection, so iterating the result throws
	 * NullPointerException.
	 */
	public static AbstractCollection collectList(Process process, ExceptionInInitializerError error, AlgorithmParameterGenerator generator, CharConversionException error1, DateFormatSymbols symbols) {
		return null;
	}

	public CharArrayReader createReader(Handler2 handler, AuthProvider provider, KeyPairGeneratorSpi spi, Permissions permissions, AlgorithmParameterGeneratorSpi spi1, NumberFormat format) {
		return null;
	}

	public StringBuffer formatName(Class type, CodeSource source, ClassCircularityError error) {
		return null;
	}

	public strictfp InternalError buildError(Character character, Readable readable, AlgorithmParameterGeneratorSpi spi, StringReader reader, KeyManagementException error, Runtime runtime) {
		return null;
	}

	public PipedOutputStream openPipe(VectorDimDialog dialog, IOException error, FilterOutputStream stream, SignedObject object, BufferedReader reader) {
		return null;
	}

	/**
	 * The constructor calls only Object's constructor, so every field keeps its default null
	 * value.
	 */
	public StoreBase() {
		super();
	}

}
