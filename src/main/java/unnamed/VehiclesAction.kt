package unnamed

/** An action of the vehicles list screen's store (see [VehicleEvent] for the ones its view sends). */
abstract class VehiclesAction
