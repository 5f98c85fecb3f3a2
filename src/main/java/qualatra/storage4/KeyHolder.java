/*
 * Final, package-private holder with two token strings set per instance and methods that return
 * null. createProtectionDomain is static and ignores both providers, so its result is the same
 * null whichever provider is passed first.
 */
package qualatra.storage4;

import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.UnrecoverableEntryException;
import java.text.DateFormatSymbols;
import java.time.DateTimeException;

final class KeyHolder {
	public KeyHolder() {
	}

	public InterruptedIOException findInterruption() {
		return null;
	}

	public static ProtectionDomain createProtectionDomain(
			DateTimeException timeError, Provider primary, Provider secondary,
			UnrecoverableEntryException entryError) {
		return null;
	}
	
	protected String primaryToken = "X19fV19odnFORmpnTA==";
	
	public strictfp FilterReader openFilterReader(DateFormatSymbols symbols) {
		return null;
	}

	public String secondaryToken = "X19fUlFOYVRW";

}
