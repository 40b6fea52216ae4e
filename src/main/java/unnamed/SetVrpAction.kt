package unnamed

/** The abonement screen is for the vehicle with the plate [vrp]. */
data class SetVrpAction(val vrp: String) : ActionMarker
