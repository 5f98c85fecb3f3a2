/*
 * Extends UnitConverterFragment with fields for a fragment's saved state, two error values and a
 * random-access file, all starting null.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;
import androidx.fragment.app.Fragment;

import java.io.RandomAccessFile;

public class FragmentHandleHolder extends UnitConverterFragment {
	public Fragment.SavedState fragmentHandle;
	public IllegalAccessException accessError;
	private ClassFormatError formatError;
	protected RandomAccessFile file;
}
