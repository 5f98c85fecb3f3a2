/*
 * Holds a few fields that start unset and three accessors that each return null, so callers must
 * handle a null result.
 */
package qualatra.colors;

import java.io.ByteArrayInputStream;

public class HandleBase
{
	volatile ProcessBuilder processBuilder;
	private InternalError internalError;
	static CloneNotSupportedException staticError;
	protected Boolean booleanValue;

	public ByteArrayInputStream openByteStream() {
		return null;
	}
	
	public IllegalAccessException illegalAccessError(){
		return null;
	}

	public Runtime currentRuntime() {
		return null;
	}
}
