/*
 * Moves a view vertically while a window-insets animation runs, easing its translation from endY
 * to zero as the animation's interpolated fraction advances.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.List;

public final class InsetsAnimator {
    public final View view;
    public WindowInsets insets;
    public int startY;
    public int endY;
    public final int[] location = new int[2];

    public InsetsAnimator(View view) {
        this.view = view;
    }

    public final void applyInsets(androidx.core.view.WindowInsetsCompat windowInsets2, List list) {
        for (InsetsItem insetsAnim : (List<InsetsItem>) list) {
            // Only the first animation whose type mask has bit 8 set drives the view. The break
            // ignores any later match, and with no match the translation is left unchanged.
            if ((insetsAnim.source.getTypeMask() & 8) != 0) {
                int endY = this.endY;
                // From the start translation (endY) back to none, by the animation's progress.
                float f = InterpolationUtils.lerp(endY, 0, insetsAnim.source.getInterpolatedFraction());
                this.view.setTranslationY(f);
                break;
            }
        }
    }
}
