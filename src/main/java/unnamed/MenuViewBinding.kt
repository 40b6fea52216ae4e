package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import ru.garrotor.fedfeaturemap.draggableview.internal.LockableBottomSheetBehavior

/**
 * Binding of the map's menu panel (layout dragable_panel_view): the coordinator that holds the
 * sheet, the scrolling sheet with the container of the shown content, the back button over it and
 * the container of the content's bottom anchor. The sheet moves by a
 * [LockableBottomSheetBehavior], which [bind] gives it.
 */
class MenuViewBinding(
    val rootCoordinator: FrameLayout,
    val coordinator: CoordinatorLayout,
    val nestedScrollView: NestedScrollView,
    val containerDraggableContent: FrameLayout,
    val back: View,
    val anchorContainer: FrameLayout,
) : ViewBinding {

    override fun getRoot(): View = rootCoordinator

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MenuViewBinding {
            val view = inflater.inflate(R.layout.dragable_panel_view, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): MenuViewBinding {
            val nestedScrollView = ViewFinder.requireChildViewById<NestedScrollView>(view, R.id.nested_scroll_view)
            val layoutParams = nestedScrollView.layoutParams
            if (layoutParams is CoordinatorLayout.LayoutParams && layoutParams.behavior !is LockableBottomSheetBehavior) {
                layoutParams.behavior = LockableBottomSheetBehavior()
            }
            return MenuViewBinding(
                view as FrameLayout,
                ViewFinder.requireChildViewById(view, R.id.coordinator),
                nestedScrollView,
                ViewFinder.requireChildViewById(view, R.id.container_draggable_content),
                ViewFinder.requireChildViewById(view, R.id.back),
                ViewFinder.requireChildViewById(view, R.id.anchor_container),
            )
        }
    }
}
