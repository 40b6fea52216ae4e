/*
 * Binds the views of one completed reservation row. bind looks up each child by its id and fails
 * on the first one that is missing. The root and [layout] are the same view, the one passed to
 * bind.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Binding of a completed reservation row (item_completed_reservation): the row [layout] itself,
 * the favourite mark, time, plate, label, price, legal entity, state and the forward arrow.
 */
class ReservationItemBinding(
    private val rootView: View,
    val layout: View,
    val icFavorite: ImageView,
    val tvLabel: TextView,
    val tvLegalEntityName: TextView,
    val tvPrice: TextView,
    val tvTime: TextView,
    val tvVrp: TextView,
    val tvState: TextView,
    val arrowForward: ImageView
) : ViewBinding {

    /**
     * Returns the view that bind was given.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Lets Java callers reach bind as a static method of ReservationItemBinding.
         */
        @JvmStatic
        fun bind(view: View): ReservationItemBinding = ReservationItemBinding(
            view,
            view,
            ViewFinder.requireChildViewById(view, R.id.ic_favorite),
            ViewFinder.requireChildViewById(view, R.id.tv_label),
            ViewFinder.requireChildViewById(view, R.id.tv_legal_entity_name),
            ViewFinder.requireChildViewById(view, R.id.tv_price),
            ViewFinder.requireChildViewById(view, R.id.tv_time),
            ViewFinder.requireChildViewById(view, R.id.tv_vrp),
            ViewFinder.requireChildViewById(view, R.id.tv_state),
            ViewFinder.requireChildViewById(view, R.id.arrow_forward)
        )
    }
}
