/*
 * TextHolder is an abstract base with four fields, three of them strings set at construction, and
 * three methods that return null. Subclasses inherit the fields and the no-argument constructor.
 */
package qualatra.settings2;

import java.io.FilePermission;
import java.io.PipedInputStream;
import java.time.LocalDate;
import java.util.regex.Matcher;

abstract class TextHolder {

	private InstantiationException instError;
	private String encodedKey = "X19fU2hhUFhzWUtLY0Y=";
	public String encodedName = "X19fQ2dJdk1wVkJBdnFX";

	protected String encodedPath = "X19fd3Bpa3RLeEtUS3FLVw==";

	/**
	 * today returns null, not a date, so calling a LocalDate method on the result throws
	 * NullPointerException.
	 */
	public static LocalDate today() {
		return null;
	}

	public Matcher matchPattern(java.io.FilePermission permission, Runtime runtime) {
		return null;
	}

	/**
	 * openInput is final, so subclasses cannot override it to return a stream.
	 */
	public final PipedInputStream openInput() {
		return null;
	}

	public TextHolder() {
		super();
	}

}
