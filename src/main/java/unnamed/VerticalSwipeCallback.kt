/*
 * Drag-helper callback for vertical-only swiping. Capture records the starting top in this
 * callback, the target finder and the swipe config. Each move reports signed progress to the
 * elevation fader, and clamping bounds the top using the config's factors. On release the view
 * settles back or fully above its parent.
 */
package unnamed

import android.view.View
import kotlin.math.max
import kotlin.math.min
import ru.valmelia.android.verticalswipe.VerticalSwipeBehavior

class VerticalSwipeCallback(
    val behavior: VerticalSwipeBehavior<*>
) : DragHelperCallback() {
    var initialTop = 0
    var activePointerId = -1

    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        // While idle (-1) any pointer may capture the view; during a drag only the pointer that
        // started it can.
        return activePointerId == -1 || pointerId == activePointerId
    }

    override fun onViewCaptured(child: View, pointerId: Int) {
        initialTop = child.top
        activePointerId = pointerId
        behavior.elevationFader.onReset(child)
        (behavior.targetFinder as DefaultTargetFinder).lastTop = child.top
        val swipeConfig = behavior.swipeConfig as SwipeConfig
        swipeConfig.baseTop = child.top
    }

    override fun onViewPositionChanged(
        changedView: View,
        left: Int,
        top: Int,
        dx: Int,
        dy: Int
    ) {
        val swipeConfig = behavior.swipeConfig as SwipeConfig
        // Progress is negative above the start and positive below it. For example, height 100,
        // upFactor 0.5 and a 25 px move down give 25/50 = 0.5.
        val progress = if (top < initialTop) {
            -(initialTop - top) / (changedView.height * swipeConfig.downFactor)
        } else {
            (top - initialTop) / (changedView.height * swipeConfig.upFactor)
        }

        behavior.elevationFader.onSlide(changedView, progress)
    }

    override fun onViewReleased(releasedChild: View, xVel: Float, yVel: Float) {
        val displacement = releasedChild.top - initialTop
        val helper = behavior.swipeDetector

        // A true settle result means the animation continues, so the runnable is posted. A
        // downward drag, or finder kind 0, returns the view to lastTop; otherwise it settles one
        // height above the top.
        val velocityCriteria = when {
            helper == null -> false

            displacement > 0 -> {
                helper.settleCapturedViewAt(
                    releasedChild.left,
                    (behavior.targetFinder as DefaultTargetFinder).lastTop
                )
            }

            (behavior.targetFinder as DefaultTargetFinder).kind == 0 -> {
                helper.settleCapturedViewAt(
                    releasedChild.left,
                    (behavior.targetFinder as DefaultTargetFinder).lastTop
                )
            }

            else -> {
                helper.settleCapturedViewAt(
                    releasedChild.left,
                    -releasedChild.height
                )
            }
        }

        if (velocityCriteria) {
            releasedChild.postOnAnimation(DispatchRunnable2(behavior, releasedChild, displacement))
        }
        activePointerId = -1
    }

    override fun getViewVerticalDragRange(view: View) = view.height

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        val height = child.height
        val swipeConfig = behavior.swipeConfig as SwipeConfig
        // Kind 0 only caps how low the view goes, at baseTop + height*upFactor. Other kinds clamp
        // between baseTop - height*upFactor and baseTop + height*downFactor; with baseTop 0,
        // height 200 and both factors 0.5, that range is -100..100.
        return when (swipeConfig.kind) {
            0 -> min(
                top.toFloat(),
                (height * swipeConfig.upFactor + swipeConfig.baseTop)
            ).toInt()

            else -> max(
                min(top, swipeConfig.baseTop + (swipeConfig.downFactor * height).toInt()),
                swipeConfig.baseTop - (height * swipeConfig.upFactor).toInt()
            )
        }
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        return child.left
    }
}
