/*
 * Extends UnitConverterFragment with three string fields, two error fields and a reader. Its two
 * private getters return null and nothing in the class calls them.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.OutputStream;
import java.nio.IntBuffer;

public class ReaderHolder extends UnitConverterFragment {
	private String labelI = "X19fZVdLRW1QYmxC";
	public String labelJ = "X19fVmpEU2VuQk9nYURPTg==";
	private String labelK = "X19fcUhtVmR2UllzSGo=";
	public CloneNotSupportedException cloneFault;
	private BufferedReader reader;
	protected UnsatisfiedLinkError linkFault;

	private IntBuffer getIntBuffer() {
		return null;
	}

	private OutputStream getOutput() {
		return null;
	}
}
