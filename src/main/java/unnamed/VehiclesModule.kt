package unnamed

/**
 * The vehicles screen's module: ControllerFactory kind 0 checks that it was paired with it.
 */
class VehiclesModule
