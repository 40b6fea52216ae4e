package unnamed

import android.view.View
import android.widget.ImageView
import ru.galnelio.coreui.view.ItemTimer

/**
 * Binding of a collapsed reservation row (layout item_reservation_collapsed): the vehicle's icon and
 * the timer counting down to the reservation's end.
 */
class ReservationCollapsedBinding(
    private val rootView: View,
    val icon: ImageView,
    val timer: ItemTimer,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /** Binds the inflated row; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): ReservationCollapsedBinding =
            ReservationCollapsedBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.icon),
                ViewFinder.requireChildViewById(view, R.id.timer),
            )
    }
}
