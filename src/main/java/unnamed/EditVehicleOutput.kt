package unnamed

/**
 * The vehicle editing screen's output, that its store's effects hand navigation to (exit, saved):
 * the screen's presenter, which owns the router.
 */
interface EditVehicleOutput
