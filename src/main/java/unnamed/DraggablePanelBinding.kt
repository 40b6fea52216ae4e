package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import ru.garrotor.fedfeaturemap.draggableview.internal.LockableBottomSheetBehavior

/**
 * Binding of the map's draggable panel (layout draggable): the coordinator that holds the sheet,
 * the scrolling sheet with the container of the shown content, the back button over it and the
 * container of the content's bottom anchor. The sheet moves by a [LockableBottomSheetBehavior],
 * which [bind] gives it.
 */
class DraggablePanelBinding(
    val rootLayout: FrameLayout,
    val coordinatorLayout: CoordinatorLayout,
    val nestedScrollView: NestedScrollView,
    val containerDraggableContent: FrameLayout,
    val back: View,
    val containerAnchorBottom: FrameLayout,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    companion object {

        /** Inflates the panel into [parent] and binds it. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): DraggablePanelBinding {
            val view = inflater.inflate(R.layout.draggable, parent, false)
            parent.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): DraggablePanelBinding {
            val nestedScrollView = ViewFinder.requireChildViewById<NestedScrollView>(view, R.id.nested_scroll_view)
            val layoutParams = nestedScrollView.layoutParams
            if (layoutParams is CoordinatorLayout.LayoutParams && layoutParams.behavior !is LockableBottomSheetBehavior) {
                // Hideable, as the panel hides its sheet to swap one content for the next
                // (DraggablePanelView.attachPanelEmbeddable).
                layoutParams.behavior = LockableBottomSheetBehavior().apply { isHideable = true }
            }
            return DraggablePanelBinding(
                view as FrameLayout,
                ViewFinder.requireChildViewById(view, R.id.coordinator_layout),
                nestedScrollView,
                ViewFinder.requireChildViewById(view, R.id.container_draggable_content),
                ViewFinder.requireChildViewById(view, R.id.back),
                ViewFinder.requireChildViewById(view, R.id.container_anchor_bottom),
            )
        }
    }
}
