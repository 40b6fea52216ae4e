package unnamed

/**
 * The module of the parking features' components (ComponentInstaller cases 22, 23 and 26): no
 * state of its own; [kind] tells apart the components it is given to.
 */
class ParkingComponent(val kind: Int)
