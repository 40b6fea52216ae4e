/*
 * Decides per gesture whether a CoordinatorLayout child receives vertical-swipe handling and
 * forwards its touch events to one VerticalSwipeDetector. ACTION_DOWN records in touchingChild
 * whether the touch started inside the child, and that flag gates interception until up or cancel.
 * The detector is created lazily by whichever of onInterceptTouchEvent or onTouchEvent runs first
 * and is then kept, so both paths feed the same instance. swipeCallback receives this behavior,
 * giving the detector's callbacks access to its fields.
 */
package ru.valmelia.android.verticalswipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import unnamed.ElevationFadeTransformer
import unnamed.DefaultTargetFinder
import unnamed.OffsetCalculator
import unnamed.SwipeConfig
import unnamed.ViewTargetFinder
import unnamed.SwipeListener
import unnamed.ViewTracker
import unnamed.VerticalSwipeCallback
import unnamed.VerticalSwipeDetector

class VerticalSwipeBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    constructor() : super()

    constructor(c: Context, attr: AttributeSet) : super(c, attr)

    /**
     * Holds whether the latest ACTION_DOWN landed inside the child; it stays set for the rest of
     * that gesture and is cleared on up or cancel.
     */
    var touchingChild: Boolean = false
    var swipeDetector: VerticalSwipeDetector? = null
    var swipeListener: SwipeListener? = null

    var elevationFader: OffsetCalculator = ElevationFadeTransformer()
    var swipeConfig: ViewTracker = SwipeConfig(1.0f, 1.0f, 1)
    var targetFinder: ViewTargetFinder = DefaultTargetFinder(0)

    val swipeCallback = VerticalSwipeCallback(this)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, ev: MotionEvent): Boolean {
        // The local copy is taken before the when, so the ACTION_UP or ACTION_CANCEL ending a
        // gesture that began on the child still reaches the detector, even though the field is
        // reset.
        var isTouchChild = touchingChild
        when(ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isTouchChild = parent.isPointInChildBounds(child, ev.x.toInt(), ev.y.toInt())
                touchingChild = isTouchChild
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                touchingChild = false
            }
        }

        if (isTouchChild) {
            // The detector is built on first use and stored, so later intercept and touch calls
            // reuse it and its state.
            val swipeDetector =
                this.swipeDetector ?: VerticalSwipeDetector(parent.context, parent, swipeCallback).also {
                    this.swipeDetector = it
                }
            return swipeDetector.shouldInterceptTouchEvent(ev)
        }
        return false
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, ev: MotionEvent): Boolean {
        val swipeDetector =
            this.swipeDetector ?: VerticalSwipeDetector(parent.context, parent, swipeCallback).also {
                this.swipeDetector = it
            }
        val swipeTarget = swipeDetector.capturedView
        // The event is handled when the detector has already captured this child or the point lies
        // under it; returning true consumes it.
        if (swipeTarget == child || VerticalSwipeDetector.isViewUnder(child, ev.x.toInt(), ev.y.toInt())) {
            swipeDetector.processTouchEvent(ev)
            return true
        }
        return false
    }
}
