/*
 * Public class holding tags, exception references and a static map. Its two methods return null
 * without reading any field. mapCache and fieldFault are static, so every instance sees one shared
 * value, which is null until assigned.
 */
package qualatra.codec8;

import java.io.ObjectInput;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;
import java.security.AccessControlException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.AbstractMap;

public class TokenHolder {
	public TokenHolder() {
	}

	private ObjectInput buildObjectInput(PushbackInputStream stream,
			Duration duration, UnsupportedOperationException opError,
			InvalidAlgorithmParameterException paramError, PipedWriter writer,
			AccessControlException accessError) {
		return null;
	}

	static AbstractMap mapCache;
	protected Double doubleValue;
	public NoSuchFieldException fieldError;

	static NoSuchFieldException fieldFault;

	public KeyPairGenerator createPairGenerator() {
		return null;
	}

	protected StackOverflowError overflowError;
	transient Byte byteValue;
	/**
	 * Private, so only this class could read it. It gets its fixed literal each time an instance
	 * is built, as do the public tagH and tagI.
	 */
	private String tagJ = "X19fbXN4UWt2aU9G";
	private String labelA;
	public String tagH = "X19fVlZkRExKRw==";
	public String tagI = "X19fc0V2T0ZyUA==";
	transient UnsupportedEncodingException encodingFault;
}
