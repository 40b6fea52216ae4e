package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.LoadingViewGroup
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the "fix parking" screen's layout (fragment_fix_parking): the loading group that
 * switches between the progress and the list of today's completed reservations, and the message
 * view that shows errors (null when the layout has none).
 */
class FixParkingBinding(
    private val rootView: CoordinatorLayout,
    val loadingGroup: LoadingViewGroup,
    val rvCompletedReservations: RecyclerView,
    val messageView: MessageView?
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FixParkingBinding {
            val view = inflater.inflate(R.layout.fragment_fix_parking, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): FixParkingBinding = FixParkingBinding(
            view as CoordinatorLayout,
            ViewFinder.requireChildViewById(view, R.id.loading_group),
            ViewFinder.requireChildViewById(view, R.id.rv_completed_reservations),
            ViewFinder.findChildViewById(view, R.id.message_view)
        )
    }
}
