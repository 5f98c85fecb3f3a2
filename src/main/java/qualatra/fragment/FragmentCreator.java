/*
 * Single-method factory that builds an AndroidX Fragment given a ViewGroup.
 */
package qualatra.fragment;

import android.view.ViewGroup;

public interface FragmentCreator {
    androidx.fragment.app.Fragment createFragment(ViewGroup viewGroup);
}
