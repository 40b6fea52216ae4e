/*
 * Click listener for the reservation selection view. Key 0 sends a show-progress action at once.
 * Keys 1 and others queue a ReservationClickTask through the view's throttler.
 */
package unnamed

import android.view.View

import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.view.SelectReservationView

class SelectReservationClickListener(
    val value: SelectReservationView,
    val key: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (key) {
            0 -> {
                this.value.viewController.sendAction(ShowProgressAction)
            }
            1 -> {
                // Key 1 uses task variant 0 and any other key uses variant 1; both go through the
                // throttler.
                this.value.throttler.throttle(ReservationClickTask(this.value, 0))
            }
            else -> {
                this.value.throttler.throttle(ReservationClickTask(this.value, 1))
            }
        }
    }
}
