/*
 * Tab indicator transition that jumps rather than slides. Before the midpoint of a swipe the
 * indicator sits on the start tab, with alpha derived from the fraction going from 1 toward 0.
 * From the midpoint on it sits on the end tab, with alpha going from 0 toward 1.
 */
package qualatra.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import qualatra.anim.Interpolation;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabIndicatorInterpolator;

public class FadeTabIndicatorAnimator extends TabIndicatorInterpolator {

    @Override
    void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable tabIndicator) {
        RectF indicatorRect = calculateIndicatorWidthForTab(tabLayout, fraction < 0.5f ? startTitle : endTitle);
        float alphaFraction;
        if (fraction < 0.5f) {
            alphaFraction = Interpolation.lerpInRange(1, 0, 0, 0.5f, fraction);
        } else {
            alphaFraction = Interpolation.lerpInRange(0, 1, 0.5f, 1.0f, fraction);
        }
        tabIndicator.setBounds((int) indicatorRect.left, tabIndicator.getBounds().top,
                (int) indicatorRect.right, tabIndicator.getBounds().bottom);
        // Scales the 0 to 1 alpha fraction to the drawable's 0 to 255 alpha range, and the int
        // cast truncates the result.
        tabIndicator.setAlpha((int) (alphaFraction * 0xFF));
    }
}
