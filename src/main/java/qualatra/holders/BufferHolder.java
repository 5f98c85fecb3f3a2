/*
 * Extends UnitConverterFragment with stream, buffer and error fields. getBigDecimal returns null
 * rather than a number, so callers must handle null.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.io.ByteArrayInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;

public class BufferHolder extends UnitConverterFragment {
	public ClassFormatError formatFault;
	public ObjectOutputStream objectStream;
	protected StringBuffer buffer;
	private ByteArrayInputStream byteStream;

	public BigDecimal getBigDecimal() {
		return null;
	}
}
