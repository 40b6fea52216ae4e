package unnamed

/** Where the vehicles list screen leads. */
sealed class VehiclesStep {
    /** To the vehicle editor, to add a new vehicle. */
    object NavigateToAddMode : VehiclesStep()
}
