/*
 * Abstract base that only holds state: three string tags, a Handler2 reference and a
 * WriteAbortedException field; its own code never reads any of them.
 */
package qualatra.stubs;

import qualatra.dialogs2.Handler2;

import java.io.Flushable;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.security.DigestOutputStream;
import java.security.KeyManagementException;

/**
 * Placeholder members; every method returns null.
 */
abstract class BaseStub {
	public String tagA = "X19fZEtvdUpiWElLc3RHU18=";
	private String tagB = "X19fUXhid3JFV18=";
	public String tagC = "X19fWVdJcFhudg==";

	/**
	 * No argument is read, so callers may pass null for any of them.
	 */
	public KeyManagementException resolveLoader(Runtime runtime, UTFDataFormatException error, ClassLoader loader, Flushable flushable, StringReader reader, DigestOutputStream stream) {
		return null;
	}

	private Handler2 handler;

public IllegalMonitorStateException createError() {
		return null;
	}

	public BaseStub() {
		super();
	}

	public WriteAbortedException writeError;
}
