/*
 * Drives one inset animation frame by frame. On each animator tick it pushes the animator's
 * fraction into the InsetsAnimation, reads back the interpolated fraction, and builds a new set of
 * insets. Each inset type in paramsMask is moved from the start insets toward the end insets, and
 * every other type keeps its start value. The result is dispatched to the view together with the
 * animation. All inputs are fixed at construction, so one listener serves exactly one start/end
 * pair.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class ColorAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final InsetsAnimation control;
    public final androidx.core.view.WindowInsetsCompat from;
    public final androidx.core.view.WindowInsetsCompat to;
    public final int paramsMask;
    public final View view;

    public ColorAnimationUpdateListener(InsetsAnimation control, androidx.core.view.WindowInsetsCompat from, androidx.core.view.WindowInsetsCompat to, int paramsMask, View view) {
        this.control = control;
        this.from = from;
        this.to = to;
        this.paramsMask = paramsMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator's own fraction runs from 0 at the start to 1 at the end.
        float value = animator.getAnimatedFraction();
        androidx.core.view.WindowInsetsCompat currentInsets;
        PathInterpolator pathInterpolator = InsetsAnimationDispatcher.interpolator;
        InsetsAnimation control = this.control;
        // The raw fraction goes into the animation first so that the fraction read back has its
        // interpolator applied; listeners then see the shaped progress, not linear time.
        control.impl.setFraction(value);
        float fraction = control.impl.getInterpolatedFraction();
        // Seeded with the start insets; every slot the loop sets overrides that copy.
        SynchronousResult builder = new SynchronousResult(this.from);
        // The loop visits the nine single-bit type masks 1, 2, 4 up to 256, one per inset type.
        for (int i = 1; i <= 256; i <<= 1) {
            // A type outside paramsMask is not animated and keeps its start value for the whole
            // run.
            if ((this.paramsMask & i) == 0) {
                InsetsValue fromValue = this.from.getInsets(i);
                ((InsetsBuilderImpl) builder.impl).setSlot(i, fromValue);
            } else {
                InsetsValue fromValue = this.from.getInsets(i);
                InsetsValue toValue = this.to.getInsets(i);
                // Each side's amount is (from − to) × (1 − fraction), truncated after adding 0.5.
                // For example, left 100 to 0 at interpolated fraction 0.25 gives 100 × 0.75 + 0.5
                // = 75.5, so 75.
                InsetsValue insetsValue = androidx.core.view.WindowInsetsCompat.insetInsets(fromValue,
                        (int) (((float) (fromValue.left - toValue.left)) * (1.0f - fraction) + 0.5d),
                        (int) (((float) (fromValue.top - toValue.top)) * (1.0f - fraction) + 0.5d),
                        (int) (((float) (fromValue.right - toValue.right)) * (1.0f - fraction) + 0.5d),
                        (int) (((float) (fromValue.bottom - toValue.bottom)) * (1.0f - fraction) + 0.5d));
                ((InsetsBuilderImpl) builder.impl).setSlot(i, insetsValue);
            }
        }
        currentInsets = builder.build();
        // The progress dispatch takes a list of running animations; this frame reports only its
        // own.
        List list = Collections.singletonList(control);
        InsetsAnimationDispatcher.dispatchProgress(this.view, currentInsets, list);
    }
}
