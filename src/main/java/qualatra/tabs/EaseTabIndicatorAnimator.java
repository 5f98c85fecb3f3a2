package qualatra.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import qualatra.anim.Interpolation;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabIndicatorInterpolator;

/**
 * Tab indicator animator which interpolates the left and right edges at different rates
 * using sine/cosine easing curves.
 */
public class EaseTabIndicatorAnimator extends TabIndicatorInterpolator {

    /**
     * 1 − cos(p·π/2) runs from 0 to 1 and starts slowly. For example, p = 0.5 gives about 0.293.
     */
    public static float easeIn(float progress) {
        return (float) (1 - Math.cos((progress * Math.PI) / 2));
    }

    /**
     * sin(p·π/2) runs from 0 to 1 and starts fast. For example, p = 0.5 gives about 0.707.
     */
    public static float easeOut(float progress) {
        return (float) Math.sin((progress * Math.PI) / 2);
    }

    @Override
    void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable tabIndicator) {
        RectF startIndicatorRect = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endIndicatorRect = calculateIndicatorWidthForTab(tabLayout, endTitle);
        float startScale;
        float endScale;
        // Equal left edges take the else branch. At fraction 0.5 moving right, the left edge has
        // covered about 29% of its travel and the right edge about 71%.
        if (startIndicatorRect.left < endIndicatorRect.left) {
            // Moving right - left edge interpolates slower than right edge.
            startScale = easeIn(fraction);
            endScale = easeOut(fraction);
        } else {
            // Moving left - left edge interpolates faster than right edge.
            startScale = easeOut(fraction);
            endScale = easeIn(fraction);
        }
        // Interpolate the edges of the indicator via the computed scale factors and set the new bounds.
        tabIndicator.setBounds(
                Interpolation.lerp(
                        (int) startIndicatorRect.left, (int) endIndicatorRect.left, startScale),
                tabIndicator.getBounds().top,
                Interpolation.lerp(
                        (int) startIndicatorRect.right, (int) endIndicatorRect.right, endScale),
                tabIndicator.getBounds().bottom);
    }
}
