package unnamed

/**
 * The provider that ComponentSetupLambda's case 5 builds a component into: the one that
 * ParkingApplication.createComponent hands that case.
 */
typealias MainComponentProvider = HistoryComponentProvider
