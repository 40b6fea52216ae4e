package unnamed

/**
 * Listener of one list of items in a kind 2 GetParkingsByBoundsParams: a changed value is stored at
 * the item's position and under its id, and then passed on to [body].
 */
class ItemValueListener(
    private val params: GetParkingsByBoundsParams,
    private val items: List<IdentifiableItem>,
    private val body: ItemBody
): ValueChangeListener, ItemBinder {

    /** A row reports its measured height once laid out (ItemHolderTask 1, as ViewActionLambda 1). */
    override fun onItemVisible(height: Int, position: Int) = onValueChanged(height, position)

    @Suppress("UNCHECKED_CAST")
    override fun onValueChanged(value: Int, index: Int) {
        val item = items[index]
        (params.mapBounds as MutableList<Int>)[index] = value
        (params.categoryIds as HashMap<Long?, Int?>)[item.getItemId()] = value
        (params.selectedReservationId as HashMap<Long?, Int?>)[item.getItemId()] = value
        body.onValueChanged(item, value)
    }
}
