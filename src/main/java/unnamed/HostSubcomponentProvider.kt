package unnamed

/**
 * The provider that ComponentSetupLambda's case 8 builds a component into: the one that
 * ParkingApplication.createComponent hands that case.
 */
typealias HostSubcomponentProvider = WalletComponentProvider
