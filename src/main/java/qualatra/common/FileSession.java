/*
 * Holds file, tokenizer and threading fields for one session, and three accessors that each return
 * null. No accessor reads a field, so none of these methods depends on how fields were set.
 */
package qualatra.common;

import qualatra.io2.VectorDimDialog;
import java.io.FileReader;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.PrivateKey;

final
class FileSession {
	private IllegalThreadStateException failure;
	protected RandomAccessFile file;
	protected StreamTokenizer tokenizer;
	private FileReader reader;
	private PrivateKey signingKey;
	public FileSession() {}
	public UnsupportedEncodingException encodingError() { return null; }
	protected Thread worker;
	/**
	 * transient matters only to Java serialization, which excludes this field from the default
	 * form.
	 */
	transient VectorDimDialog session;
	public BufferUnderflowException underflowError() { return null; }
	/**
	 * The returned buffer is null, so calls such as get or put on it throw.
	 */
	public ByteBuffer byteBuffer() { return null; }
}
