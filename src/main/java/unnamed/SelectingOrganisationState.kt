package unnamed

/**
 * State of the organisation choice screen of a legal entity's driver: the updates the screen shows
 * on its next render, an [ErrorState] (loading failed) or a [LoadedState] (the organisation rows).
 */
data class SelectingOrganisationState(val items: List<Any>) : ParkingDialogState()
