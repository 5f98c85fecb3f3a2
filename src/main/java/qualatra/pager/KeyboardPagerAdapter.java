/*
 * Adapts the pager to page views already laid out inside it. The page count is the number of
 * children of the fragment's pager container, each page is the existing child at its position, and
 * nothing is added or removed.
 */
package qualatra.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import qualatra.keyboard3.BaseKeyboardFragment;

/**
 * Pages of a keyboard whose page views are already the children of its pager in the layout: each
 * page is the child at its position, and pages are never removed.
 */
public class KeyboardPagerAdapter extends PagerAdapter {
    private final BaseKeyboardFragment fragment;

    public KeyboardPagerAdapter(BaseKeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        ViewGroup container = fragment.getPagerContainer();
        // Zero pages until the fragment has a pager container.
        return container == null ? 0 : container.getChildCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The child is returned without adding it, since it is already in the container;
        // isViewFromObject then matches it by identity.
        return container.getChildAt(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page views belong to the layout and stay in it.
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
