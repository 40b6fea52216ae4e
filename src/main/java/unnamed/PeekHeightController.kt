package unnamed

import android.view.View

import androidx.core.view.doOnLayout

/**
 * Keeps the peek height of the nearest parkings panel: once the panel is laid out it is the
 * bottom of the menu buttons, and it grows by [peekHeightStep] (the height of the location
 * permission card) while that card is shown. Changes go to [peekHeightListener].
 */
class PeekHeightController(private val binding: ReservationProgressBinding) {

    /** How long the cards of the panel fade in or out, in ms. */
    val animationDuration: Long = ANIMATION_DURATION

    var peekHeight: Int = 0

    var peekHeightListener: PeekHeightListener? = null

    /** The height that the permission card adds to the panel, measured at the panel's width. */
    val peekHeightStep: Int
        get() {
            val card = binding.clPermissions
            val width = binding.root.width
            card.measure(
                View.MeasureSpec.makeMeasureSpec(width, if (width > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            return card.measuredHeight
        }

    init {
        binding.root.doOnLayout {
            if (peekHeight == 0) {
                peekHeight = binding.menuButtons.bottom
                notifyListener()
            }
        }
    }

    /**
     * Fades the permission card out and hides it at the end; the peek height loses the card's
     * height at once.
     */
    fun hideRequestPermissions() {
        val card = binding.clPermissions
        peekHeight = (peekHeight - peekHeightStep).coerceAtLeast(binding.menuButtons.bottom)
        notifyListener()
        playAnimatorsTogether(card.createFadeOutAnimator(animationDuration), callback = {
            card.visibility = View.GONE
        })
    }

    private fun notifyListener() {
        peekHeightListener?.setPeekHeights(peekHeight, peekHeight, peekHeight, DetailLevel.MINIMUM, false)
    }

    private companion object {
        const val ANIMATION_DURATION = 300L
    }
}
