package unnamed

/** The vehicles list screen asks to go on to [step]. */
data class NavigateTo(val step: VehiclesStep) : VehiclesAction()
