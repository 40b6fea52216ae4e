package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of the nearest panel's reservations block (current_reservation): the list of the
 * reservations and its title.
 */
class ReservationsBinding(
    private val rootView: View,
    val rvReservations: RecyclerView,
    val tvTitle: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): ReservationsBinding = ReservationsBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.rv_reservations),
            ViewFinder.requireChildViewById(view, R.id.tv_title)
        )
    }
}
