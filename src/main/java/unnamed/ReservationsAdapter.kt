package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the nearest panel's reservations: each row shows its reservation's title; a click on
 * a row hands [listener] the parking the reservation is at.
 */
class ReservationsAdapter : RecyclerView.Adapter<ReservationsAdapter.RowHolder>() {

    var listener: ItemClickListener? = null

    private val items = ArrayList<ParkingSpaceReservation>()

    /** Replaces the rows with [newItems]. */
    fun setItems(newItems: List<ParkingSpaceReservation>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val reservation = items[position]
        (holder.itemView.findViewById<TextView>(android.R.id.text1)).text = reservation.title
        holder.itemView.setOnClickListener { view ->
            listener?.onItemClick(ParkingRow(reservation.parkingId), view)
        }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    /** The parking a reservation row stands for. */
    private class ParkingRow(override val id: Int) : HasId
}
