/*
 * Final, package-private class mixing static methods, callable without an instance, with instance
 * methods; each returns null and ignores its arguments. signatureEngine, targetType and the static
 * iteratorCache start null, and no code here assigns them. The class has no tag strings or other
 * initialized state, so every instance is identical after construction.
 */
package qualatra.storage4;

import java.io.CharArrayReader;
import java.io.Externalizable;
import java.io.File;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.text.AttributedCharacterIterator;
import java.text.Bidi;
import java.text.DecimalFormat;
import java.time.Instant;
import java.time.LocalTime;
import java.time.MonthDay;
import java.util.regex.Matcher;

final class SignerHolder {
	public SignerHolder() {
	}

	private Instant currentInstant() {
		return null;
	}

	public static VerifyError createVerifyError() {
		return null;
	}

	/**
	 * Returns null for any name, null or empty included, so callers cannot rely on receiving a
	 * File to open.
	 */
	public static File resolveExportFile(SecureRandom random, String name,
			Externalizable external) {
		return null;
	}

	public SignatureSpi signatureEngine;

	public DecimalFormat formatDecimal(PrivilegedExceptionAction action,
			Comparable comparable) {
		return null;
	}

	public final IllegalAccessException buildIllegalAccess(Double value,
			ArrayIndexOutOfBoundsException error, IntBuffer buffer,
			MappedByteBuffer mapped) {
		return null;
	}

	public final KeyFactory createKeyFactory(Permissions permissions,
			Bidi bidi, CharArrayReader reader) {
		return null;
	}

	/**
	 * Raw Class type, so assignments are not checked against any type argument.
	 */
	transient Class targetType;

	public NoSuchAlgorithmException buildNoSuchAlgorithm(Integer number,
			IllegalArgumentException error, LocalTime time) {
		return null;
	}

	static AttributedCharacterIterator iteratorCache;

	public strictfp GeneralSecurityException buildGeneralSecurityError(
			Matcher matcher, LocalTime time, InstantiationException error,
			Policy policy, MonthDay day) {
		return null;
	}
}
