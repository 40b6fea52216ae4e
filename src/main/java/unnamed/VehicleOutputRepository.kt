package unnamed

/** Passes the vehicle chosen on one screen to the screen that asked for it. Its users read it through the implementation. */
interface VehicleOutputRepository
