/*
 * Extends UnitConverterFragment with an array-store error and two strings. Each of its four
 * getters returns null, including the one typed Throwable.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.nio.BufferUnderflowException;

public class StoreErrorHolder extends UnitConverterFragment {
	protected ArrayStoreException storeError;
	protected String labelL = "X19fUUFGbXR0ZA==";
	public String labelM = "X19fck5RV2VvSGFuQXBUcw==";

	private OutOfMemoryError getOutOfMemory() {
		return null;
	}

	public BufferUnderflowException getUnderflow() {
		return null;
	}

	public StringBuilder getBuilder() {
		return null;
	}

	public Throwable getThrowable() {
		return null;
	}
}
