package unnamed

/**
 * The select abonement screen's list (MultiTaskEmitter 2, on CreateListAdapterSideEffect): the
 * vehicle row, then one row per loaded abonement; the screen's state keeps it as its content.
 */
data class SelectAbonementContentAction(val content: List<Any>) : ActionMarker
