package unnamed

/**
 * The provider that ComponentSetupLambda's case 1 builds a component into: the one that
 * ParkingApplication.createComponent hands that case.
 */
typealias DialogReceiverComponentProvider = AbonementComponentProvider
