package unnamed

/**
 * Sent by the vehicles coordinator ([VehicleActionHandler]) to its child ([VehiclesActionHandler]):
 * open the vehicle editor with the parameters of the screen that asked for it ([source]).
 */
data class OpenVehicleEditAction(val source: VehicleEditParams) : Action2
