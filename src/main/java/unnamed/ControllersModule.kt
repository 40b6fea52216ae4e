package unnamed

/**
 * The module shared by the click listener, selecting-zones and payment controllers:
 * ControllerFactory kinds 3, 5 and 6 check that they were paired with it.
 */
class ControllersModule
