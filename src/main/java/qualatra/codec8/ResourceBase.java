/*
 * Package-private abstract base that keeps three string tags, stream and format references, and
 * methods that each return null. The tags receive fixed literals during construction, before any
 * subclass constructor body runs. The other fields start null.
 */
package qualatra.codec8;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.FilePermission;
import java.io.PrintStream;
import java.math.MathContext;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.SecureRandomSpi;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.util.AbstractQueue;
import java.util.Stack;

abstract class ResourceBase {
	public ResourceBase() {
	}

	public ByteArrayInputStream openByteStream() {
		return null;
	}

	public strictfp Collator createCollator() {
		return null;
	}

	protected String tagC = "X19fZ2R3VnQ=";

	public final AbstractQueue createQueue(Enum value, Runtime runtime,
			NoSuchMethodError methodError) {
		return null;
	}

	/**
	 * System cannot be instantiated because its constructor is private, the same as StrictMath, so
	 * null is the only possible result here.
	 */
	public System resolveSystem() {
		return null;
	}

	private Comparable comparable;

	public String tagD = "X19fY3RYbXNfVkdLb3Fw";

	transient SecureRandomSpi randomSpi;

	transient Stack frameStack;

	public StrictMath computeStrictMath() {
		return null;
	}

	protected PrintStream logStream;

	protected ChoiceFormat formatter;

	public String tagE = "X19fd05HaGlkRl8=";
	private DataInputStream inputReader;

	public Short buildShort(AlgorithmParameterGeneratorSpi spi,
			CharArrayReader reader, MathContext context,
			AccessController controller, FilePermission permission) {
		return null;
	}

}
