/*
 * Groups codec-related fields and methods, and each method returns null whatever arguments it
 * receives. The static members are shared across all instances, while the three label strings are
 * per-instance literals. No method reads any field, so the order of calls makes no difference to
 * the results.
 */
package qualatra.common;

import qualatra.cache4.ExpressionMatrix;
import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Policy;
import java.util.ArrayDeque;

/**
 * Final, so no subclass can override these null-returning methods.
 */
final
class CodecState {
	/**
	 * Throwing the returned value still raises a NullPointerException, because throw with a null
	 * operand does exactly that.
	 */
	public NullPointerException nullFault() { return null; }
	protected String labelThree = "X19fY3duU0dXY1VtZlNjd1Y=";
	private AlgorithmParameters loadParameters(ExpressionMatrix matrix, CharArrayReader reader) { return null; }
	public static AuthProvider buildProvider(KeyStoreException keyStoreError) { return null; }
	public OutputStreamWriter writerOut;
	private UnsupportedOperationException unsupportedOp() { return null; }
	/**
	 * Static, and all three parameters are ignored, so the result is null even when markError is
	 * not.
	 */
	public static InvalidMarkException markPolicy(AlgorithmParametersSpi parametersSpi, InvalidMarkException markError, Policy policy) { return null; }
	public CodecState() {}
	public String labelTwo = "X19fb1ZBSVhYTGtoSw==";
	public static ObjectStreamClass describeStream(CodeSource source, KeyStoreSpi keyStoreSpi) { return null; }
	public StringBuilder newBuilder() { return null; }
	public InvalidMarkException markError() { return null; }
	/**
	 * Both static fields hold one reference per class loader and stay at their null default here.
	 */
	static ObjectStreamConstants streamConstants;
	public IllegalAccessException accessIssue;
	public File tempFile() { return null; }
	public Number numberValue;
	static RoundingMode roundingMode;
	/**
	 * Returns a raw ArrayDeque reference that is null, so calling any queue method on it fails.
	 */
	public ArrayDeque queueItems() { return null; }
	protected BufferedOutputStream bufferedOut;
	public InputStream openStream(KeyPairGenerator generator) { return null; }
	/**
	 * labelOne, labelTwo and labelThree differ only in access level and literal, and nothing in
	 * this class reads them.
	 */
	protected String labelOne = "X19feExYQkRRUnZkamlyVGI=";
}
