/*
 * Declares a package-private abstract class holding fields and three methods that return null
 * without reading their parameters. Being abstract, it can only be instantiated through a
 * subclass.
 */
package qualatra.screen;

import java.io.DataOutput;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.security.SecurityPermission;
import java.security.Signature;
import java.security.SignedObject;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.AbstractList;

abstract class SignatureStub {
	public AssertionError assertionError;
	transient Enum enumValue;
	volatile Float floatValue;
	volatile Signature signature;
	private Short shortValue;

	public SignatureStub() {}

	/**
	 * Private and always null; the five parameters are not read.
	 */
	private DataOutput createDataOutput(final Integer integer, final AbstractList list, final AbstractMethodError error,
	                                                               final YearMonth yearMonth,
	                                                               final IllegalThreadStateException stateException) {
		return null;
	}
	protected StackTraceElement stackElement;
	/**
	 * Returns null for any SignedObject, including null.
	 */
	public ZoneOffset createOffset(final SignedObject signedObject) {
		return null;
	}

	/**
	 * Static, so one value is shared by all instances and starts as null.
	 */
	static Long keyLong;

	/**
	 * strictfp changes nothing here because the body does no floating-point arithmetic; the result
	 * is null.
	 */
	public strictfp SecurityPermission createPermission(final Long value, final FilenameFilter filenameFilter) {
		return null;
	}

	public String encodedTokenH2 = "X19fd3hHY2dGeUpBRQ==";
	private FileReader fileReader;
	public String encodedTokenI2 = "X19fV05pZVhxU0s=";
}
