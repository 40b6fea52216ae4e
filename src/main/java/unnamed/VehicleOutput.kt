package unnamed

/**
 * The legal entity's vehicles screen's way out (adding a vehicle, going back): the legal entity
 * coordinator.
 */
interface VehicleOutput
