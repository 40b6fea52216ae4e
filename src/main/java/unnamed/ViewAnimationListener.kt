package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends a panel animation of [controller]: variant 2 is the sliding of the panel that follows the
 * sheet (DraggablePanelController.animateTranslation), whose start and end are zeroed when it ends
 * or is cancelled, so the next slide may start one.
 */
internal class ViewAnimationListener(
    private val controller: DraggablePanelController,
    private val variant: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) = reset()

    override fun onAnimationCancel(animation: Animator) = reset()

    private fun reset() {
        when (variant) {
            2 -> {
                controller.animStartY = 0f
                controller.animEndY = 0f
            }
            else -> throw IllegalArgumentException("ViewAnimationListener variant $variant")
        }
    }
}
