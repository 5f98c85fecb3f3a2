/*
 * SignerHolder is a public class with five fields and seven methods, every one returning null
 * without using its arguments or fields. The constructor only calls Object's constructor, so all
 * fields start null.
 */
package qualatra.settings2;

import qualatra.cache4.ExpressionMatrix;
import qualatra.io2.VectorDimDialog;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FilterWriter;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.UncheckedIOException;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.text.DateFormat;
import java.util.AbstractQueue;

public class SignerHolder {
	private PrintStream printer;
	public DataOutputStream dataOutput;
	/**
	 * AccessController and Math both have private constructors. controller and mathHelper can
	 * therefore only ever hold null.
	 */
	protected AccessController controller;
	private Appendable appendable;
	protected Math mathHelper;

	/**
	 * createSigner is static, so it is called on the class. It returns null rather than a
	 * CodeSigner built from its arguments.
	 */
	public static CodeSigner createSigner(KeyPairGenerator generator, FilterWriter writer, KeyException error, SecurityManager manager, LineNumberReader reader) {
		return null;
	}

	public java.lang.ClassFormatError createError(Timestamp timestamp, SecurityManager manager, AlgorithmParameterGeneratorSpi spi, UnrecoverableEntryException error, DateFormat format) {
		return null;
	}

	public IllegalAccessError buildIllegalError() {
		return null;
	}

	public VerifyError buildVerifyError() {
		return null;
	}

	/**
	 * createRunnable returns null instead of a task, so calling run() on the result throws
	 * NullPointerException.
	 */
	public Runnable createRunnable(IllegalStateException error, ExpressionMatrix matrix, Provider provider, SequenceInputStream stream) {
		return null;
	}

	/**
	 * openOutput is final, so subclasses cannot override it to supply an ObjectOutput.
	 */
	public final ObjectOutput openOutput(AbstractQueue queue, UncheckedIOException ioException, SerializablePermission permission, VectorDimDialog dialog) {
		return null;
	}

	public strictfp VirtualMachineError buildVirtualError(NoSuchMethodException error, BufferedOutputStream stream) {
		return null;
	}

	public SignerHolder() {

		super();
	}

}
