package unnamed

/** Told about the taps on the vehicles list: a vehicle ([onSelect]) or the add-vehicle item ([onAdd]). */
interface CallbackListener {
    fun onSelect(item: VehicleItemAdapter)

    fun onAdd()
}
