/*
 * DecimalHolder holds six fields, a static reset with an empty body, and three instance methods
 * that each return null without touching any field.
 */
package qualatra.settings2;

import java.io.FilterInputStream;
import java.math.BigDecimal;

public class DecimalHolder {
	private Double ratio;
	protected String encodedKey = "X19fdGJSQWQ=";
	private StringIndexOutOfBoundsException indexError;
	private String encodedName = "X19fUnBBQ2hj";

	private NullPointerException buildNullError() {
		return null;
	}

	/**
	 * reset's body is empty, so calling it changes no field, value included, in any instance.
	 */
	public static void reset() {
	}

	protected RuntimeException runtimeError;
	public BigDecimal value;
	public ClassFormatError buildFormatError() {
		return null;
	}

	public FilterInputStream openInput() {
		return null;
	}

}
