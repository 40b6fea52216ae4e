/*
 * Moves a tab indicator drawable between two tab titles as fraction runs from 0 to 1, keeping the
 * indicator's top and bottom. Mode 0 stretches the indicator, easing its left and right edges on
 * different curves between the two tabs' bounds. Any other mode switches to the target tab at the
 * halfway point and fades the indicator out and back in.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimator extends MultiStateHelper {

    @Override
    public final void animateIndicator(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        switch (this.mode) {
            case 0:
                RectF tabLeft = MultiStateHelper.computeTabBounds(tabLayout, startTitle);
                RectF tabRight = MultiStateHelper.computeTabBounds(tabLayout, endTitle);
                float left;
                float right;
                // When moving right, the right (leading) edge follows sin and the left edge
                // follows 1 - cos, and the reverse holds when moving left. At fraction 0.5 the
                // fractions passed to lerp are about 0.707 and 0.293, so the leading edge runs
                // ahead and the indicator stretches.
                if (tabLeft.left < tabRight.left) {
                    left = (float) (1.0D - Math.cos(fraction * 3.141592653589793D / 2.0D));
                    right = (float) Math.sin(fraction * 3.141592653589793D / 2.0D);
                } else {
                    left = (float) Math.sin(fraction * 3.141592653589793D / 2.0D);
                    right = (float) (1.0D - Math.cos(fraction * 3.141592653589793D / 2.0D));
                }

                indicator.setBounds(InterpolationUtils.lerp(left, (int) tabLeft.left, (int) tabRight.left), indicator.getBounds().top, InterpolationUtils.lerp(right, (int) tabLeft.right, (int) tabRight.right), indicator.getBounds().bottom);
                break;
            default:
                // Before 0.5 the start tab's bounds apply with a fading-out alpha, and from 0.5 on
                // the end tab's apply; alpha is scaled by 255 into the Drawable alpha range.
                RectF bounds = MultiStateHelper.computeTabBounds(tabLayout, fraction < 0.5F ? startTitle : endTitle);
                float alpha;
                if (fraction < 0.5F) {
                    alpha = InterpolationUtils.lerpRange(1.0F, 0.0F, 0.0F, 0.5F, fraction);
                } else {
                    alpha = InterpolationUtils.lerpRange(0.0F, 1.0F, 0.5F, 1.0F, fraction);
                }

                indicator.setBounds((int) bounds.left, indicator.getBounds().top, (int) bounds.right, indicator.getBounds().bottom);
                indicator.setAlpha((int) (alpha * 255.0F));
        }
    }

    public TabIndicatorAnimator(int mode) {
        super(17);
        this.mode = mode;
    }

    public final int mode;
}
