/*
 * Final, package-private holder of one BigDecimal field and one fixed string literal, with three
 * methods that each return null.
 */
package qualatra.reader;

import java.io.InputStreamReader;
import java.io.StringWriter;
import java.math.BigDecimal;

final class DecimalHolder {
	public DecimalHolder() {
	}
	private InputStreamReader createReader() {
		return null;
	}
	public StringWriter createWriter() {
		return null;
	}
	public NoSuchFieldException createFieldException() {
		return null;
	}
	private BigDecimal decimal;
	public String encoded = "X19fa0J5ZGxmQmJJTA==";
}
