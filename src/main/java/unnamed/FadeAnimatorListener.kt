package unnamed

import android.animation.ValueAnimator
import android.view.View

/**
 * Applies the animated value as the view's alpha; [mode] 0 is used for fade-out, other values for fade-in.
 */
class FadeAnimatorListener(val view: View, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Float values, or the cast throws on every frame.
        val value = animator.animatedValue as Float
        view.alpha = value
    }
}
