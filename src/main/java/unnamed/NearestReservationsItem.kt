package unnamed

import android.view.View

import androidx.core.view.isVisible

import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.viewcontroller.NearestReservationViewController

class NearestReservationsItem(private val items: List<ParkingSpaceReservation>,
                              private val title: String,
                              listener: NearestReservationViewController) : IdentifiableItem(items.joinToString { it.id }) {

    private val adapter = ReservationsAdapter().apply {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.current_reservation

    override fun createViewBinding(view: View): ViewBinding =
        ReservationsBinding.bind(view)

    // Binds a title above a nested list of reservations.
    override fun bind(position: Int, viewBinding: ViewBinding) {
        viewBinding as ReservationsBinding
        viewBinding.tvTitle.text = title
        viewBinding.rvReservations.adapter = adapter
        adapter.setItems(items)
        // The title is hidden whenever there are no reservations.
        viewBinding.tvTitle.isVisible = items.isNotEmpty()
    }

    // A non-empty payload means only the items changed, so the title text and adapter assignment
    // are skipped.
    override fun bindWithPayloads(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        viewBinding as ReservationsBinding
        if (payloads.isEmpty())
            bind(position, viewBinding)
        else {
            adapter.setItems(items)
            viewBinding.tvTitle.isVisible = items.isNotEmpty()
        }
    }

    // Returns true only when the reservation list differs; null asks for a full rebind.
    override fun getChangePayload(newItem: DiffItem): Any? {
        if (newItem is NearestReservationsItem)
            if (items != newItem.items)
                return true
        return null
    }

    // Equality and hashCode consider items only, so a change of title alone is not seen as a
    // change.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NearestReservationsItem

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
