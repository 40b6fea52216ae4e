package unnamed

/**
 * The provider that ComponentSetupLambda's case 6 builds a component into: the one that
 * ParkingApplication.createComponent hands that case.
 */
typealias AppSubcomponentProvider = HistoryDetailComponentProvider
