package unnamed

import android.view.View
import android.widget.TextView

/** Binding of the reservations list's title row (item_reservation_title): its title text. */
class ItemReservationTitleBinding(
    private val rootView: View,
    val title: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemReservationTitleBinding =
            ItemReservationTitleBinding(view, ViewFinder.requireChildViewById(view, R.id.title))
    }
}
