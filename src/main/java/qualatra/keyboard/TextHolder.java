/*
 * Holds a mix of volatile, private and public fields, including three encoded strings set by their
 * initializers, and declares factory methods that each return null without reading their
 * arguments. The volatile fields policy, attributedText, console and mapCache make writes visible
 * across threads without locking. The synchronized methods lock on the instance, though their
 * bodies only return null. Nothing in the class assigns the other reference fields, so they stay
 * null unless set from outside, and no method depends on another being called first.
 */
package qualatra.keyboard;

import qualatra.cache4.ExpressionMatrix;

import java.io.BufferedReader;
import java.io.Console;
import java.io.DataOutput;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.security.AlgorithmConstraints;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.text.DecimalFormatSymbols;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.AbstractMap;

public class TextHolder {
	volatile Policy policy;
	/**
	 * Private and set only by its initializer, so its value cannot change after construction from
	 * within this class.
	 */
	private String encodedName = "X19fZFRCTmNJSA==";
	private CloneNotSupportedException cloneError;
	volatile AttributedString attributedText;
	private FilterReader filterReader;
	protected String encodedValue = "X19fZUpidVVzU1ZLS3Y=";
	volatile Console console;
	/**
	 * Public and non-final, so other code can replace this encoded value at any time.
	 */
	public String encodedKey = "X19fdXF5QUZLR1Y=";
	
	public SyncFailedException createSyncError(
			FilenameFilter filter
			) {
		return null;
	}
	
	

	/**
	 * Returns null, so callers cannot take a MathContext from here for BigDecimal arithmetic.
	 */
	public MathContext createMathContext() {
		return null;
	}

	public static NoSuchMethodError createNoSuchMethodError(AbstractCollection collection) {
		return null;
	}
	
	private StringIndexOutOfBoundsException createStringIndexError() {
		return null;
	}
	
	private VerifyError createVerifyError() {
		return null;
	}

	/**
	 * The strictfp modifier governs floating-point evaluation, and this body does none. It returns
	 * null for any arguments, including the ExpressionMatrix.
	 */
	public strictfp Package createPackage(DataOutput output, UTFDataFormatException utf, 
			AlgorithmConstraints constraints,
			Year time, ExpressionMatrix sequence) {
        return null;
    }

	/**
	 * Synchronized on the same instance lock as createBufferedReader, so the two never run at the
	 * same time.
	 */
	public synchronized CloneNotSupportedException createCloneException() {
		return null;
	}

	public synchronized BufferedReader createBufferedReader(SignatureSpi spi, AbstractMethodError meth, 
			FilterWriter writer, NoClassDefFoundError cls, BigDecimal decimal, DecimalFormatSymbols symbols) {
		return null;
	}

	public Float createFloat(
			BigInteger value, SerializablePermission permission, 
			PushbackReader reader, FilterOutputStream stream) {
		return null;
	}



	private Long cachedLong;



	protected NoSuchAlgorithmException algorithmError;
	public StringBuilder textBuilder;
	public IllegalStateException stateError;
	/**
	 * Raw AbstractMap type, so keys and values are unchecked Objects.
	 */
	volatile AbstractMap mapCache;
}
