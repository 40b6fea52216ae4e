package unnamed

/**
 * The list of the vehicle choice (for a parking or a reservation): the rows of [BankCardsAdapter],
 * where a tap on a vehicle row or on the add-vehicle row is told to [callback].
 */
class VehicleSectionAdapter : BankCardsAdapter() {

    var callback: CallbackListener? = null

    /** The vehicle row shown as selected now. */
    val selectedItem: VehicleItemAdapter
        get() = (0 until itemCount).map { getItem(it) }
            .filterIsInstance<VehicleItemAdapter>()
            .first { it.isSelected() }

    override fun onBindViewHolder(holder: LayoutView, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        when (val item = getItem(position)) {
            is VehicleItemAdapter -> holder.itemView.setOnClickListener { callback?.onSelect(item) }
            is AddVehicleItem -> holder.itemView.setOnClickListener { callback?.onAdd() }
            else -> holder.itemView.setOnClickListener(null)
        }
    }
}
