package unnamed

/**
 * A module of the application component in one of its variants: [variant] is the number that
 * ParkingApplication.createComponent gives it, at the position of the bindings it stands for.
 */
class VariantFactoryModule(val variant: Int)
