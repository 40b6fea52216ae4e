package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorCallbackListener(
    val variant: Int,
    val anyCallback: () -> Unit
) : AnimatorListenerAdapter() {

    // Every variant runs the same callback.
    override fun onAnimationEnd(animation: Animator) = when (variant) {
        0 -> anyCallback()
        else -> anyCallback()
    }

    /**
     * Cancel runs the callback too, so it fires even when the animation is stopped early.
     */
    override fun onAnimationCancel(animation: Animator) = when (variant) {
        0 -> anyCallback()
        else -> anyCallback()
    }
}
