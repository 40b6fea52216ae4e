package ru.garrotor.fedfeaturemap.draggableview.internal

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import unnamed.BottomSheetContent

/**
 * The bottom-sheet behavior of the map's panels (DraggablePanelView, MenuView): a
 * [BottomSheetBehavior] that can be locked, so the user cannot drag the sheet while its content
 * does not allow it ([isShouldBeDragged], [isCanExpanding]), and that keeps what the panels tell
 * it about their content: the content itself, its height, the offsets they work out.
 */
class LockableBottomSheetBehavior : BottomSheetBehavior<View> {

    constructor() : super()

    /** The constructor that a layout's behavior attribute uses. */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** The panel's callback; setting it replaces the one set before. */
    @set:JvmName("setPanelBottomSheetCallback")
    var bottomSheetCallback: BottomSheetCallback? = null
        set(value) {
            field?.let { removeBottomSheetCallback(it) }
            field = value
            value?.let { addBottomSheetCallback(it) }
        }

    /** False while the panel's content may not be dragged at all. */
    var isShouldBeDragged: Boolean = true

    /** False while the content asks the sheet not to be dragged (its dragging listener). */
    var isCanExpanding: Boolean = true

    /** The menu panel's name for [isCanExpanding]. */
    var draggingEnabled: Boolean
        get() = isCanExpanding
        set(value) {
            isCanExpanding = value
        }

    /** A fully draggable sheet may be dragged down to hidden. */
    var isFullyDraggable: Boolean = false

    /** Whether the content's list may go on scrolling the sheet past its end. */
    var doOverscroll: Boolean = false

    /** The top of the expanded sheet, from the top of the parent. */
    var offset: Int = 0
        set(value) {
            field = value
            if (value >= 0) expandedOffset = value
        }

    /** The top of the half-expanded sheet, from the top of the parent. */
    var halfExpandedOffset: Int = 0

    /** The top of the collapsed sheet, from the top of the parent. */
    var collapsedOffset: Int = 0

    /** The height of the coordinator that holds the sheet, as of its last layout. */
    var parentHeight: Int = 0
        private set

    /** The top that the sheet would have if it fitted its content: the parent's height less the sheet's. */
    var fitToContentsOffset: Int = 0
        private set

    /** The content shown in the sheet, held weakly (MenuView names it [contentRef]). */
    var embeddable: WeakReference<BottomSheetContent>? = null

    var contentRef: WeakReference<BottomSheetContent>?
        get() = embeddable
        set(value) {
            embeddable = value
        }

    var embeddedHeight: Int = 0

    var embeddedAttached: Boolean = false

    /**
     * Whether the sheet squares its rounded top corners once expanded to the top. The material
     * library of this build draws no such corners, so the choice is only kept.
     */
    private var removesExpandedCorners: Boolean = true

    fun setShouldRemoveExpandedCorners(remove: Boolean) {
        removesExpandedCorners = remove
    }

    private val isLocked: Boolean
        get() = !isShouldBeDragged || !isCanExpanding

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        val laidOut = super.onLayoutChild(parent, child, layoutDirection)
        parentHeight = parent.height
        fitToContentsOffset = maxOf(0, parent.height - child.height)
        return laidOut
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean =
        if (isLocked) false else super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean =
        if (isLocked) false else super.onTouchEvent(parent, child, event)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean =
        if (isLocked) false else super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
}
