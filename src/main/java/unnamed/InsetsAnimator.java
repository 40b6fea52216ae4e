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

    /**
     * Only the first animation whose type mask has bit 8 set moves the view; the rest are ignored.
     */
    public final void applyInsets(androidx.core.view.WindowInsetsCompat windowInsets2, List list) {
        for (InsetsItem insetsAnim : (List<InsetsItem>) list) {
            if ((insetsAnim.source.getTypeMask() & 8) != 0) {
                int endY = this.endY;
                // Fraction 0 from the current value toward endY, so translation equals the source
                // value.
                float f = InterpolationUtils.lerp(insetsAnim.source.getValue(), endY, 0);
                this.view.setTranslationY(f);
                break;
            }
        }
    }
}
