/*
 * Static helper that sets an ObjectAnimator's auto-cancel flag to the given value.
 */
package unnamed;

import android.animation.ObjectAnimator;

public abstract class AnimatorUtils {
    public static void setAutoCancelSafe(ObjectAnimator objectAnimator, boolean z) {
        objectAnimator.setAutoCancel(z);
    }
}
