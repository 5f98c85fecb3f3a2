/*
 * Holds three encoded string fields, a public File reference and a static MessageDigestSpi slot,
 * and its three argument-free factory methods each return null.
 */
package qualatra.keyboard;

import java.io.File;
import java.io.SerializablePermission;
import java.nio.LongBuffer;
import java.security.MessageDigestSpi;

public class FileHolder {
	protected String encodedLabelB = "X19fS2NhZHFXeXU=";
	protected String encodedLabelC = "X19fU3RqTFZXaXVkWV9Fc3E=";
	public File file;
	public String encodedLabelD = "X19fUm5LX2ZiQk5SQkZB";
	public strictfp SerializablePermission createPermission( ) {
		return null;
	}
	
	public RuntimeException createError(
			) {
		return null;
	}
	
	public LongBuffer createLongBuffer(
			) {
		return null;
	}

	static MessageDigestSpi digestSpi;
}
