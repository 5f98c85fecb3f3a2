/*
 * Final, package-private class whose static buildAttributedString and instance methods each return
 * null without using their arguments; the private helpers likewise return null. amount and
 * loadParam are private and never assigned, so they remain null, and combiner is transient. With
 * no shared state and no calls between methods, nothing depends on order.
 */
package qualatra.storage4;

import qualatra.cache4.ExpressionMatrix;
import java.io.BufferedReader;
import java.io.FilePermission;
import java.io.FilterOutputStream;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.StreamCorruptedException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.SignatureException;
import java.security.SignedObject;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;
import java.time.Duration;
import java.time.Year;
import java.util.Collections;

final class TaskRunner {
	public TaskRunner() {
	}

	public static AttributedString buildAttributedString(FilePermission permission,
			BufferedReader reader, AlgorithmParameterGeneratorSpi spi) {
		return null;
	}

	private StreamCorruptedException buildStreamCorrupted(
			PermissionCollection collection, SignatureException signatureError,
			ExpressionMatrix matrix) {
		return null;
	}

	/**
	 * Ignores the stream, signed object and errors and returns null. A caller combining durations
	 * must therefore handle null separately.
	 */
	public Duration computeDuration(ObjectOutputStream stream, Character character,
			SignedObject object, Short value,
			NoSuchProviderException providerError,
			IndexOutOfBoundsException indexError) {
		return null;
	}

	private Short buildShort() {
		return null;
	}

	private BigDecimal amount;

	private DomainLoadStoreParameter loadParam;

	public final Appendable buildAppendable(InvalidObjectException objectError,
			NoSuchAlgorithmException algorithmError) {
		return null;
	}

	private OutputStreamWriter createStreamWriter() {
		return null;
	}

	transient DomainCombiner combiner;

	public final StackOverflowError buildStackOverflow(CollationElementIterator iterator,
			DecimalFormat format) {
		return null;
	}

	public BufferUnderflowException buildBufferUnderflow(Year year,
			StringIndexOutOfBoundsException error) {
		return null;
	}

	/**
	 * Collections has a private constructor, so only null can be passed for that parameter. The
	 * method returns null either way.
	 */
	public InvalidObjectException buildInvalidObject(DomainLoadStoreParameter parameter,
			FilterOutputStream stream, Collections collections) {
		return null;
	}

}
