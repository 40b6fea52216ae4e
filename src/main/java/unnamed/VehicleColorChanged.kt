package unnamed

/** The user picked [color] (an ARGB int) in the edit-vehicle screen's colour picker. */
data class VehicleColorChanged(val color: Int) : FilterAction()
