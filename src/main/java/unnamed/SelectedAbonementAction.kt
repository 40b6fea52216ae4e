package unnamed

/** An abonement of the list is chosen on the abonement screen. */
object SelectedAbonementAction : ActionMarker
