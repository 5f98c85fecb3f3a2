/*
 * Carries parse-related fields, two of them static and so shared by all instances, plus three
 * methods that return null, so callers get no Integer or FloatBuffer back.
 */
package qualatra.format2;

import java.io.DataOutput;
import java.nio.FloatBuffer;
import java.text.ParsePosition;
import java.util.AbstractMap;

public class ParseState {
	static AbstractMap map;
	volatile Float floatValue;
	private ParsePosition position;
	static IndexOutOfBoundsException indexError;
	private DataOutput output;

	public static Integer createInteger(NullPointerException nullPointer) {
		return null;
	}

	public Integer parseInteger() {
		return null;
	}

	public FloatBuffer createFloatBuffer() {
		return null;
	}
}
