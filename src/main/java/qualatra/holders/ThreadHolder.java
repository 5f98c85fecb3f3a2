/*
 * Extends UnitConverterFragment with stream, thread and error fields. getCharacter returns null
 * rather than a Character.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.NotActiveException;

public class ThreadHolder extends UnitConverterFragment {
	private ByteArrayOutputStream byteOut;
	public FileOutputStream outputFile;
	private NotActiveException activeError;
	private Thread thread;

	public Character getCharacter() {
		return null;
	}
}
