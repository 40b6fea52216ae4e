/*
 * Writes each frame's Float value from the stored animator to the view: kinds 0 and 1 set alpha,
 * and any other kind sets translationY.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class ViewAnimatorUpdateListener(
    @JvmField val target: View,
    @JvmField val animator: ValueAnimator,
    @JvmField val kind: Int
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> target.alpha = animator.animatedValue as Float
            1 -> target.alpha = animator.animatedValue as Float
            else -> target.translationY = animator.animatedValue as Float
        }
    }
}
