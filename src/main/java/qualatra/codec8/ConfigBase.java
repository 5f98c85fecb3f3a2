/*
 * Public base class whose methods each return null and whose fields start as null. No member reads
 * or writes another, so callers must null-check every result.
 */
package qualatra.codec8;

import java.io.FileOutputStream;
import java.security.MessageDigest;

public class ConfigBase {
	public ConfigBase() {
	}

	private TypeNotPresentException buildTypeNotPresent() {
		return null;
	}

	protected MessageDigest digest;

	public ArithmeticException buildArithmetic() {
		return null;
	}

	private NumberFormatException formatFault;

	public FileOutputStream openOutputFile() {
		return null;
	}

	public StrictMath resolveStrictMath() {
		return null;
	}

	protected StrictMath mathRef;
}
