package unnamed

/**
 * The parking-fixed screen's module: ControllerFactory kind 4 checks that it was paired with it.
 */
class ParkingFixedModule
