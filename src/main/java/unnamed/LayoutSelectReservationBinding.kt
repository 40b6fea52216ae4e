package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

/**
 * Binding of the selected reservation panel's layout (layout_select_reservation): the panel's
 * container, its two progress views, the timer, the vehicle (plate, label, icon, default star),
 * the zone, the end of the reservation and the finish and extend buttons.
 */
class LayoutSelectReservationBinding(
    private val rootView: View,
    val container: View,
    val itemProgressBarTransparent: ProgressBarBinding,
    val selectReservationProgressItem: ProgressBarBinding,
    val tvTimer: TextView,
    val tvVrp: TextView,
    val tvParkingZone: TextView,
    val icStar: ImageView,
    val icCar: ImageView,
    val tvLabel: TextView,
    val tvReservationEnd: TextView,
    val btnFinish: Button,
    val btnExtend: Button
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutSelectReservationBinding {
            val view = inflater.inflate(R.layout.layout_select_reservation, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): LayoutSelectReservationBinding = LayoutSelectReservationBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.container),
            ProgressBarBinding(ViewFinder.requireChildViewById(view, R.id.item_progress_bar_transparent)),
            ProgressBarBinding(ViewFinder.requireChildViewById(view, R.id.select_reservation_progress_item)),
            ViewFinder.requireChildViewById(view, R.id.tv_timer),
            ViewFinder.requireChildViewById(view, R.id.tv_vrp),
            ViewFinder.requireChildViewById(view, R.id.tv_parking_zone),
            ViewFinder.requireChildViewById(view, R.id.ic_star),
            ViewFinder.requireChildViewById(view, R.id.ic_car),
            ViewFinder.requireChildViewById(view, R.id.tv_label),
            ViewFinder.requireChildViewById(view, R.id.tv_reservation_end),
            ViewFinder.requireChildViewById(view, R.id.btn_finish),
            ViewFinder.requireChildViewById(view, R.id.btn_extend)
        )
    }
}
