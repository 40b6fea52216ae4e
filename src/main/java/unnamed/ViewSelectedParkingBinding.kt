package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of the selected parking panel (layout view_selected_parking, inflated into the panel view
 * itself): the drag handle (laid out in a RelativeLayout), the list of the parking's rows and the
 * view that the full-height mode resizes.
 */
class ViewSelectedParkingBinding(
    private val rootView: ViewGroup,
    val viewHandle: View,
    val listSelectedParkingItems: RecyclerView,
    val viewFullHeight: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /** Inflates the layout into [parent], which becomes the root. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewSelectedParkingBinding {
            inflater.inflate(R.layout.view_selected_parking, parent)
            return bind(parent)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): ViewSelectedParkingBinding =
            ViewSelectedParkingBinding(
                view as ViewGroup,
                ViewFinder.requireChildViewById(view, R.id.view_handle),
                ViewFinder.requireChildViewById(view, R.id.list_selected_parking_items),
                ViewFinder.requireChildViewById(view, R.id.view_full_height),
            )
    }
}
