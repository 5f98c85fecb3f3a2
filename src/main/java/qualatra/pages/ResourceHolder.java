/*
 * Package-private final holder of stream, buffer and error fields. Both instance methods return
 * null whatever arguments they get, and the constructor sets nothing beyond the field
 * initializers.
 */
package qualatra.pages;

import java.security.InvalidAlgorithmParameterException;

final class ResourceHolder {
	static StrictMath mathHelper;
	volatile java.io.ObjectInputStream inputStream;
	protected java.io.BufferedInputStream bufferedInput;
	private IncompatibleClassChangeError failure;
	protected java.nio.DoubleBuffer valueBuffer;
	protected java.io.BufferedOutputStream bufferedOutput;
	/**
	 * Fixed literal set for each new instance. Because it is public and not final, any class in
	 * this package can overwrite it.
	 */
	public java.lang.String token = "X19faURNVGNpb2NqUmc=";

	public ResourceHolder() {}

	public InvalidAlgorithmParameterException validateStream(java.io.ObjectInputValidation objectValidation, java.io.ByteArrayInputStream byteInput, java.security.AlgorithmParameters algoParams, java.nio.BufferUnderflowException bufError) {
		return null;
	}

	public java.io.BufferedOutputStream openOutput() {
        return null;
    }

}
