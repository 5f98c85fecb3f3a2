/*
 * Final, package-private holder of runtime, key and writer references whose three methods return
 * null, the private buildInvalidObject included. No field is assigned here, so all start as null.
 * Package-private fields such as runtimeRef, writerCache and the static ioWrapper can be assigned
 * by other classes in the package.
 */
package qualatra.storage4;

import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;

final class ResourceHolder {
	public ResourceHolder() {
	}

	public Runtime acquireRuntime() {
		return null;
	}

	volatile KeyManagementException keyFault;

	private InvalidObjectException buildInvalidObject() {
		return null;
	}

	public BigDecimal computeAmount() {
		return null;
	}

	protected KeyPairGenerator pairGenerator;
	private SecurityManager securityGuard;
	volatile Runtime runtimeRef;

	transient OutputStreamWriter writerCache;

	private IncompatibleClassChangeError changeFault;
	private Short shortValue;

	public Float scaleValue;

	public Runnable task;

	static UncheckedIOException ioWrapper;
}
