package unnamed

/**
 * The provider that ComponentConfigLambda's case 7 builds a component into: the one that
 * ParkingApplication.createComponent hands that case.
 */
typealias RefillSuccessHolder = RefillSuccessfulComponents
