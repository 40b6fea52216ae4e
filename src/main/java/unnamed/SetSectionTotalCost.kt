package unnamed

/**
 * Action carrying the total-cost section of the completed reservation; null while the reservation
 * is not loaded yet (nothing to cost).
 */
data class SetSectionTotalCost(val item: Item?) : BaseAction4()
