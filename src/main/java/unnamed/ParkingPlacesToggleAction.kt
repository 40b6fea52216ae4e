package unnamed

/** Whether the light map shows the parking places of the city. */
data class ParkingPlacesToggleAction(val enabled: Boolean) : MapLiteAction
