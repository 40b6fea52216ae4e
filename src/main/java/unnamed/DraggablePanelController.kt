/*
 * Moves a separate panel view in step with a bottom sheet and forwards the sheet's events to a
 * ViewActionRunner. onStateChanged records a DetailLevel, which onSlide reads on each slide event.
 * In FULL the panel is pinned at its lowest-visible y. Otherwise the panel follows the sheet's
 * movement since the previous event, or is animated up to that y. containerHeight, peekHeight and
 * bottomOffset must be set before sliding starts, since every position is measured from them.
 * previousTop and the animStartY/animEndY pair carry state between calls.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs

internal class DraggablePanelController(
    panel: FrameLayout?, onHiddenListener: ViewActionRunner
) : BottomSheetBehavior.BottomSheetCallback() {

    private val panel: ViewGroup? = panel

    private val onHiddenListener: ViewActionRunner = onHiddenListener

    /**
     * Starts as MINIMUM; onStateChanged overwrites it, except on STATE_HIDDEN, which leaves it as
     * it was.
     */
    var state: DetailLevel = DetailLevel.MINIMUM

    /** Параметр действия перетаскивания панелью. */
    var dragState: Int = 0

    /** Параметр нижнего отступа */
    var bottomOffset = 0

    /** Параметр предыдущей позиции */
    private var previousTop = 0f

    /** Параметр высоты */
    var containerHeight = 0

    /**
     * Measured up from the container bottom: a sheet top at or below containerHeight - peekHeight
     * sends the panel fully out of view.
     */
    var peekHeight = 0

    /** Анимация перемещения панели */
    private var animator: ObjectAnimator? = null

    /** Параметр начальной позиции y для анимации */
    var animStartY = 0f

    /** Параметр конечной позиции y для анимации */
    var animEndY = 0f


    /**
     * Плавная анимация переноса панели на целевые значения
     *
     *    @param [currentY] текущая позиция панели
     *    @param [endY] конечная позиция к которой нужно перенести панель
     */
    private fun animateTranslation(currentY: Float, endY: Float) {
        panel?.let {
            // Runs only when the whole-pixel positions differ and animStartY and animEndY are both
            // 0; they stay set afterwards, so later calls do nothing until both are reset to 0.
            if (currentY.toInt() != endY.toInt() && animStartY == 0f && animEndY == 0f) {
                animStartY = currentY
                animEndY = endY
                animator?.cancel()
                val animationDuration =
                    (abs(animEndY - animStartY) * 300).toLong() / containerHeight
                animator = ObjectAnimator.ofFloat(it, "y", currentY, endY)
                animator?.duration = animationDuration
                animator?.addListener(ViewAnimationListener(this, 2))
                animator?.start()
            }
        }
    }

    /**
     * The slide offset is forwarded before any check, so the runner hears every slide even when
     * the panel is absent or not laid out.
     */
    override fun onSlide(view: View, slideOffset: Float) {
        onHiddenListener.onSlide(slideOffset)
        val currentY = view.top.toFloat()
        // expandY is the sheet top at which the panel starts following; e.g. containerHeight 1000
        // and bottomOffset 200 give 800.
        val expandY = containerHeight - bottomOffset
        if (previousTop == 0f) previousTop = currentY  //Сохраняем начальное значение для анализа во время перемещения
        val panel = this.panel
        // A strip not laid out yet (gone since its panel was made) is placed from a top of 0: the y given it would be
        // added to its place at its first layout, so it is placed once it has one.
        if (panel != null && panel.isLaidOut) {
            // The y at which the panel's bottom meets the container's bottom, e.g. 1000 - 300 =
            // 700.
            val minimumYpos = (containerHeight - panel.height).toFloat()
            when (state) {
                DetailLevel.FULL                                -> when {
                    // Pins the panel only when bottomOffset is positive (expandY below
                    // containerHeight), and writes y only if it differs.
                    expandY < containerHeight && panel.y != minimumYpos -> panel.y = minimumYpos
                }

                else                                            -> when {
                    // Sheet moving down below expandY, or settling: the panel shifts by the same
                    // delta, e.g. top 600→620 moves y 700→720. The move is skipped if it would
                    // pass containerHeight.
                    previousTop <= currentY && (currentY > expandY || dragState == BottomSheetBehavior.STATE_SETTLING) -> {
                        if (currentY < (containerHeight - peekHeight)) {
                            val scrollPosition = currentY - previousTop + panel.y
                            if (scrollPosition <= containerHeight) {
                                panel.y = scrollPosition
                            }
                        }
                        else if (currentY >= containerHeight - peekHeight) {
                            panel.y = containerHeight.toFloat()
                        }
                    }
                    // Sheet moving up above the peek line: the panel rises by the delta, clamped
                    // at minimumYpos, while the sheet is still below expandY; otherwise it is
                    // animated to minimumYpos.
                    previousTop >= currentY && currentY < containerHeight - peekHeight -> when {
                        panel.y > minimumYpos && currentY > expandY -> {
                            val scrollPosition = panel.y - (previousTop - currentY)
                            if (scrollPosition >= minimumYpos) panel.y = scrollPosition
                            else if (panel.y != minimumYpos) panel.y = minimumYpos
                        }

                        else                                        -> animateTranslation(
                            currentY = panel.y, endY = minimumYpos
                        )
                    }
                    // Reached when the sheet moved down to exactly expandY without settling; the
                    // panel is then animated up to minimumYpos.
                    previousTop < currentY -> when {
                        currentY.toInt() == expandY -> animateTranslation(
                            currentY = panel.y, endY = minimumYpos
                        )
                    }
                }
            }
        }
        // Stored every call so the next event's delta is measured from this event.
        previousTop = currentY
    }

    /**
     * DRAGGING and SETTLING set UNKNOWN, so onSlide uses its following branches rather than the
     * FULL pin.
     */
    override fun onStateChanged(view: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING               -> {
                onHiddenListener.onDragStarted()
                state = DetailLevel.UNKNOWN
            }

            BottomSheetBehavior.STATE_SETTLING               -> {
                state = DetailLevel.UNKNOWN
            }

            BottomSheetBehavior.STATE_EXPANDED               -> {
                onHiddenListener.onExpanded()
                state = DetailLevel.FULL
            }

            BottomSheetBehavior.STATE_COLLAPSED              -> {
                onHiddenListener.onCollapsed()
                state = DetailLevel.MINIMUM
            }

            BottomSheetBehavior.STATE_HIDDEN                 -> {
                onHiddenListener.onHidden()
            }

            BottomSheetBehavior.STATE_HALF_EXPANDED          -> {
                onHiddenListener.onHalfExpanded()
                state = DetailLevel.MIDDLE
            }
        }
    }
}
