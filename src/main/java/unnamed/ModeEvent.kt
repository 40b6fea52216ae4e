package unnamed

/** The vehicles screen was opened in [mode] (its first event). */
data class ModeEvent(val mode: VehicleSelectMode) : VehiclesAction()
