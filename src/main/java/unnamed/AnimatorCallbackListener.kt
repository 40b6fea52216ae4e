/*
 * Runs a callback at most once per animation run. Whichever of end or cancel arrives first
 * triggers it, and the flag makes the other a no-op. A new start clears the flag, so a replayed
 * animation fires again.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorCallbackListener(
    val variant: Int,
    val anyCallback: () -> Unit
) : AnimatorListenerAdapter() {

    private var fired = false

    override fun onAnimationStart(animation: Animator) {
        fired = false
    }

    private fun runOnce() {
        if (fired) return
        fired = true
        anyCallback()
    }

    // Every variant runs the same callback.
    override fun onAnimationEnd(animation: Animator) = when (variant) {
        0 -> runOnce()
        else -> runOnce()
    }

    override fun onAnimationCancel(animation: Animator) = when (variant) {
        0 -> runOnce()
        else -> runOnce()
    }
}
