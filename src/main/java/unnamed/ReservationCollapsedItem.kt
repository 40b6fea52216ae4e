/*
 * Collapsed list row for one reservation. It shows the vehicle type icon and a countdown to the
 * reservation's end, and it hands onTimerFinished to the timer. Equality, hash and change payloads
 * all compare the reservation, and every bind, with or without payloads, refreshes both the icon
 * and the timer. The reservation id serves as the item's id and as a view tag.
 */
package unnamed

import android.view.View
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.coreui.adapteritem.BaseAdapterItem

class ReservationCollapsedItem(
    val reservation: Reservation,
    private val imageSize: Int,
    private val timeManager: TimeManager,
    private val onTimerFinished: () -> Unit
) : BaseAdapterItem<ReservationCollapsedBinding>(reservation.id.toString()), HasId {

    private val reservationId = reservation.id

    /** The reservation the row stands for: a click on the row opens its panel. */
    override val id: Int get() = reservationId

    override fun getLayoutId() = R.layout.item_reservation_collapsed

    override fun hashCode() = reservation.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ReservationCollapsedItem
        if (reservation != other.reservation) return false
        return true
    }

    override fun bind(position: Int, viewBinding: ReservationCollapsedBinding) {
        // The tag is set again on every bind because a recycled view may still carry another
        // reservation's id.
        viewBinding.root.setTag(R.id.rv_reservations, reservationId)
        viewBinding.icon.setImageBitmap(VehicleIcons.getIcon(
            viewBinding.root.context,
            VehicleType.fromString(reservation.vehicleType),
            imageSize))
        // Remaining time is computed when the row is bound. For example, an end of 10000 with now
        // at 4000 gives 6000, and the result is negative once the end has passed.
        val remainTime = reservation.end - timeManager.now
        viewBinding.timer.apply {
            millisUntilFinished = remainTime
            this.onTimerFinish = onTimerFinished
        }
    }

    override fun bind(viewBinding: ReservationCollapsedBinding, position: Int, payloads: MutableList<Any>) {
        // A payload means the reservation changed, so the row is rebound in every case.
        bind(position, viewBinding)
    }

    override fun getChangePayload(newItem: DiffItem): Any? {
        val newReservation = (newItem as? ReservationCollapsedItem)?.reservation
        // A payload is only produced for another reservation item whose reservation changed
        return if (newReservation != null && reservation != newReservation) {
            // The payload value itself is never read, since bind with payloads ignores it.
            true
        } else {
            null
        }
    }

    override fun createViewHolder(view: View): ReservationCollapsedBinding {
        val viewBinding = ReservationCollapsedBinding.bind(view)
        viewBinding.root.apply {
            // Setup here runs once per created view, while bind runs again on each reuse.
            outlineProvider = ShadowOutlineProvider()
            tag = "ReservationsFeature"
            setTag(R.id.rv_reservations, reservationId)
        }
        return viewBinding
    }

}
