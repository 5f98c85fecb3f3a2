/*
 * Final, package-private class that cannot be subclassed. It holds security-provider, formatting
 * and time references beside methods that return null without reading their parameters or fields.
 * The statics mathContext and durationValue are shared by every instance and are not assigned
 * here, so they stay null. comparator, keyStoreFault and providerFault are volatile for
 * cross-thread visibility. Because no method calls another, none depends on an earlier call.
 */
package qualatra.codec8;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamTokenizer;
import java.math.MathContext;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.SignedObject;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.text.DecimalFormatSymbols;
import java.time.Duration;
import java.time.Month;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.time.Period;
import java.util.AbstractMap;
import java.util.Comparator;

final class DurationHolder {
	public DurationHolder() {
	}

	private NoSuchProviderException buildNoSuchProvider(StringBuffer buffer) {
		return null;
	}

	/**
	 * Synchronized on this instance, so on one object it and buildUnsatisfiedLink exclude each
	 * other. The stream argument is never written to, and the result is null.
	 */
	public synchronized SignedObject signObject(BufferedOutputStream stream) {
		return null;
	}

	/**
	 * strictfp fixes floating-point semantics, but the body does no floating-point work, so the
	 * modifier does not affect the null result.
	 */
	public strictfp AbstractMap buildMap(CollationKey key, KeyException keyError,
			Bidi bidi, Runnable runnable, OffsetTime time) {
		return null;
	}

	public final AlgorithmParameterGenerator createGenerator(Month month, Error error,
			StackTraceElement element, CharArrayReader reader,
			KeyFactorySpi spi, IllegalStateException stateError) {
		return null;
	}

	static MathContext mathContext;

	volatile Comparator comparator;
	protected Provider provider;
	static Duration durationValue;
	volatile KeyStoreException keyStoreFault;
	private AssertionError assertion;
	volatile ProviderException providerFault;

	public Period computePeriod(NoSuchMethodException methodError,
			OptionalDataException dataError, Character character, Month month,
			AccessControlException accessError) {
		return null;
	}

	public final OptionalDataException buildOptionalData() {
		return null;
	}

	public synchronized UnsatisfiedLinkError buildUnsatisfiedLink(DecimalFormatSymbols symbols,
			FileReader reader, InvalidClassException classError,
			ObjectOutputStream stream) {
		return null;
	}

	public CharConversionException buildCharConversion(SecureRandom random,
			ObjectOutput output, ChoiceFormat format, Runtime runtime,
			InvalidKeyException keyError, InputStream stream) {
		return null;
	}

	/**
	 * Transient, so default Java serialization would skip it. That matters only if the class is
	 * made Serializable, which it is not here.
	 */
	transient StreamTokenizer tokenizer;
	protected MonthDay monthDay;
}
