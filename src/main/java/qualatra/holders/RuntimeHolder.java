/*
 * Extends UnitConverterFragment with two strings, a Runtime, and a fragment's saved state. Its
 * three getters, two of them private, each return null.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;
import androidx.fragment.app.Fragment;

import java.io.BufferedReader;

public class RuntimeHolder extends UnitConverterFragment {
	protected String labelO = "X19fU3dMUVJNX2tFdUhCVHE=";
	private Runnable getRunnable() {
		return null;
	}

	private InterruptedException getInterruptedError() {
		return null;
	}

	public String labelN = "X19fdEJRYVg=";
	public Runtime runtime;
	public Fragment.SavedState handle;
	public BufferedReader getReader() {
		return null;
	}
}
