package unnamed

/**
 * The provider that ComponentSetupLambda's case 25 builds a component into: the one that
 * ParkingApplication.createComponent hands that case.
 */
typealias MapContainerComponentProvider = MapFilterComponentProvider
