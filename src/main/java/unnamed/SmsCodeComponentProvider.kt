package unnamed

/**
 * The provider that ComponentSetupLambda's case 16 builds a component into: the one that
 * ParkingApplication.createComponent hands that case.
 */
typealias SmsCodeComponentProvider = FaqComponentProvider
