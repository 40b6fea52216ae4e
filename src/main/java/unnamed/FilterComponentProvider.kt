package unnamed

/**
 * The provider that ComponentSetupLambda's case 4 builds a component into: the one that
 * ParkingApplication.createComponent hands that case.
 */
typealias FilterComponentProvider = BalanceComponentProvider
