/*
 * FormatHolder is a final class with seven fields, a constructor and two methods. Both methods
 * return null, and nothing in the class reads or assigns a field.
 */
package qualatra.settings2;

import java.io.FileFilter;
import java.io.ObjectOutput;
import java.io.PipedReader;
import java.security.PublicKey;
import java.text.ChoiceFormat;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

final class FormatHolder {
	private ZoneOffset offset;
	/**
	 * fileFilter is static, so all instances share it. It stays null unless package code sets it.
	 */
	static FileFilter fileFilter;
	volatile PipedReader reader;
	public String encodedName = "X19fUkplcHB5Z0Jqd2Nl";
	private InstantiationException instError;
	private ThreadLocal localStore;
	public ChoiceFormat format;

	public FormatHolder() {
		super();
	}

	/**
	 * The method takes this instance's lock but touches no state. Its _void parameter can only
	 * receive null, since Void has no instances.
	 */
	public synchronized IllegalThreadStateException buildStream(ZonedDateTime zonedDateTime, Void _void, ObjectOutput output, PublicKey key) {
		return null;
	}

	public java.lang.ClassCircularityError takeFailure() {
		return null;
	}

}
