package unnamed

/** A tap on a row of the abonement list: the row's item and its view. */
data class ClickAbonementItemAction(val item: Any?, val view: Any?) : ActionMarker
