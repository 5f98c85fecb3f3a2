/*
 * Final class with a token string, a name field and a set of private and public methods whose
 * bodies ignore their arguments; no member calls another, and no constructor or method assigns
 * either field.
 */
package qualatra.stubs;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.SecureRandomSpi;
import java.security.SignedObject;
import java.text.AttributedString;
import java.text.DecimalFormatSymbols;
import java.time.Duration;
import java.time.Period;
import java.util.AbstractCollection;

/**
 * Placeholder members; every method returns null.
 */
final class ConfigStub {
	protected String token = "X19fQl94TGI=";

	public ConfigStub() {
		super();
	}

	private BufferedOutputStream openBuffer() {
		return null;
	}

	private NoSuchFieldException readError() {
		return null;
	}

	/**
	 * StrictMath has no accessible constructor, so null is the only value this method could
	 * return.
	 */
	private StrictMath buildStrictMath(Byte value) {
		return null;
	}

	private Number readNumber() {
		return null;
	}

public static AttributedString createAttributes() {
		return null;
	}

/**
 * The period is not read, so no conversion from a date-based amount to a duration happens.
 */
public static Duration toDuration(Period period) {
		return null;
	}

public InvalidClassException errorInvalidClass() {
		return null;
	}

public KeyManagementException keyError() {
		return null;
	}

public SecureRandomSpi readSecure(ObjectStreamException error, DataInputStream input, AbstractCollection first, AbstractCollection second) {
		return null;
	}

public ByteBuffer wrapBuffer(SignedObject object) {
		return null;
	}

public DecimalFormatSymbols formatSymbols(AccessController controller, KeyManagementException error, KeyFactory factory) {
		return null;
	}

	/**
	 * No code here assigns it, so it stays at its default of null.
	 */
	public String name;
}
