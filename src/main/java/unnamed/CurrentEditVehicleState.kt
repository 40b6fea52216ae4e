package unnamed

/** The edit-vehicle store's state under the name that its screen and store give it. */
typealias CurrentEditVehicleState = EditVehicleState
