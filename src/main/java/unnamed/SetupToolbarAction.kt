package unnamed

/**
 * Renewal screen: one-shot request, carried in the state's actions, to title the toolbar with the
 * city and the zone number of the reservation.
 */
data class SetupToolbarAction(
    val cityTitle: String,
    val zoneNumber: String,
) : AccountUiAction()
