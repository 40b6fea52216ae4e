package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of the light selected parking panel (layout view_selected_parking_lite, a merge layout
 * inflated into the panel view itself): the container that the full-height mode resizes, the drag
 * handle above the list (laid out in the RelativeLayout container) and the list of the parking's rows.
 */
class SelectedParkingLiteBinding(
    private val rootView: ViewGroup,
    val container: RelativeLayout,
    val viewHandle: View,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /** Inflates the merge layout into [parent], which becomes the root. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SelectedParkingLiteBinding {
            inflater.inflate(R.layout.view_selected_parking_lite, parent)
            return bind(parent)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): SelectedParkingLiteBinding =
            SelectedParkingLiteBinding(
                view as ViewGroup,
                ViewFinder.requireChildViewById(view, R.id.container),
                ViewFinder.requireChildViewById(view, R.id.view_handle),
                ViewFinder.requireChildViewById(view, R.id.recycler_view),
            )
    }
}
