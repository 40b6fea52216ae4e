package unnamed

/**
 * The module shared by ComponentInstaller cases 15 to 21 (restore success screens, support,
 * tickets, vehicles) and EditVehicleFactory: no state of its own; [kind] tells apart the
 * components it is given to.
 */
class EditVehicleFactoryArgs(val kind: Int)
