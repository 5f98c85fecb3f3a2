/*
 * Declares a package-private final class holding fields of assorted JDK types and several methods
 * whose bodies each return null regardless of their arguments. No method reads or writes any
 * field. With a public no-arg constructor it can be created directly, and as a final class it
 * cannot be extended.
 */
package qualatra.adapter2;

import qualatra.converter.UnitConverterFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.PipedReader;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParametersSpi;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.regex.Pattern;

final class SpareState {

	protected SecureClassLoader loader;

	/**
	 * Because the class itself is final, the final modifier on lookupCircularity, createWriter and
	 * bufferOverflow adds no further restriction on overriding.
	 */
	public final ClassCircularityError lookupCircularity(SecurityException exception) {
		return null;
	}

	public InputStreamReader openReader(UnitConverterFragment originalCoords, RoundingMode roundingMode, PermissionCollection permissions, SecureClassLoader classLoader, LocalDate date, UnknownError brutMax) {
		return null;
	}

	private Pattern intervalPattern;

	public final FileWriter createWriter(PipedReader originalCoords, Boolean flag, Console console, PrivilegedActionException actionException, PolicySpi policy, Runnable inverseExpression) {
		return null;
	}

	public final BufferOverflowException bufferOverflow(Integer y, BigInteger bigValue, OutOfMemoryError memoryError) {
		return null;
	}

	transient ZoneOffset offset;

	private InterruptedException resolveInterrupt() {
		return null;
	}

	/**
	 * transient only affects Java serialization, and SpareState declares no Serializable
	 * interface, so marking offset and buffer transient changes nothing for default serialization.
	 */
	transient ByteArrayOutputStream buffer;

	private Month findMonth(FilterReader originalCoords, ByteArrayInputStream input, Throwable cause, BootstrapMethodError bounds, YearMonth key) {
		return null;
	}

	public ObjectOutputStream output;

	public strictfp Short parseShort(String text, UnitConverterFragment fragment) {
		return null;
	}

	protected Iterable items;

	public SpareState() {}

	private Byte boxedByte;

	public AlgorithmParametersSpi currentSpi() {
		return null;
	}

	private RuntimePermission permission;
}
