package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.math.BigDecimal;
import java.nio.FloatBuffer;

/**
 * Extends UnitConverterFragment and is declared as an ErrorHolder. It carries a flag, a writer, an
 * argument error and two strings. Its three getters each return null.
 */
public class FlagHolder extends UnitConverterFragment implements ErrorHolder {
	private Boolean flag;
	public IllegalArgumentException argError;
	public CharArrayWriter charWriter;
	private BufferedInputStream getInputStream() {
		return null;
	}

	protected String labelP = "X19fclVtaE1PTlc=";
	protected String labelQ = "X19fdlhUSXVNUA==";
	public BigDecimal getDecimal() {
		return null;
	}

	public FloatBuffer getFloatBuffer() {
		return null;
	}
}
