/*
 * Fixes the resume behaviour for every subclass. Pages other than the current one stay at most
 * started, so only the visible fragment reaches onResume.
 */
package qualatra.fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Base of the app's tab pagers: one fragment a page; only the page on screen is resumed.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
