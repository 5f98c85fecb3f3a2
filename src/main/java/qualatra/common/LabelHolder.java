/*
 * Holds error, formatting and label fields plus many methods that each return null and ignore
 * their arguments. The synchronized methods lock the same instance monitor, so calls to them from
 * different threads on one object run one at a time. Three labels are fixed literals at different
 * access levels, and the private label field starts null.
 */
package qualatra.common;

import java.io.DataInput;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.Permission;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.Instant;
import java.util.AbstractCollection;
import java.util.Collections;

final
class LabelHolder {
	protected LinkageError linkFault;
	/**
	 * Private and left null, since no member of this class reads or writes it.
	 */
	private String label;
	public String labelOne = "X19fWGtrakRhQlNDaGdW";
	/**
	 * Static, so it can be called without an instance, and it gives null for any cause.
	 */
	public static DecimalFormatSymbols buildSymbols(IllegalArgumentException cause) { return null; }
	public UnsatisfiedLinkError linkError() { return null; }
	public LabelHolder() {}
	public static NumberFormat defaultFormat() { return null; }
	public ExceptionInInitializerError initError;
	private ObjectOutput openOutput() { return null; }
	private AssertionError assertFault;
	/**
	 * This method and the other synchronized methods here contend for the same lock, though each
	 * returns null at once.
	 */
	public synchronized InvalidParameterException parseParameter(DataInput input, AlgorithmParameterGeneratorSpi generatorSpi) { return null; }
	public ClassCastException castError() { return null; }
	/**
	 * Takes a Collections parameter, which can only be null because that class has no public
	 * constructor.
	 */
	public synchronized ObjectOutputStream createObjectStream(Collections collections, Double value, Duration duration, Permission permission, StreamCorruptedException corruption) { return null; }
	public IllegalArgumentException argumentError() { return null; }
	protected String labelTwo = "X19fV2ZWQW1mVVRyaU5ZdWg=";
	private String labelThree = "X19fbW9IZkVjQUxqag==";
	/**
	 * final blocks overriding, which the final class already ensures, and it returns null for both
	 * errors.
	 */
	public final VirtualMachineError mapVmError(InstantiationError instantiationError, NullPointerException nullError) { return null; }
	public IndexOutOfBoundsException indexFault() { return null; }
	/**
	 * strictfp governs floating-point evaluation, and the body here has no floating-point
	 * arithmetic.
	 */
	public strictfp DateTimeException timeError(DomainLoadStoreParameter parameter) { return null; }
	public synchronized AbstractCollection collectItems(Instant instant, UnsatisfiedLinkError linkFailure) { return null; }
}
