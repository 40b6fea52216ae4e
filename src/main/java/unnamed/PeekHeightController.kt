package unnamed

import android.view.View

/**
 * Keeps the peek height of the nearest parkings panel: once the panel is laid out it is the
 * bottom of the menu buttons (followed as the list above them changes), and it grows by
 * [peekHeightStep] (the height of the location permission card) while that card is shown. Changes go to [peekHeightListener].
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
        // The list above the buttons fills after the first layout: the peek follows their bottom.
        binding.menuButtons.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom != oldBottom) {
                peekHeight = bottom + if (binding.clPermissions.visibility == View.VISIBLE) peekHeightStep else 0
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
