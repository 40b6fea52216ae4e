package unnamed

/**
 * The refill screen component's module: the preset amount (null for none) that ComponentConfigLambda 6 builds as
 * [IdWrapper2] and ViewModelComponent hands to the refill store (StoreFactory 1) and its amount-reading bindings.
 */
typealias RefillModule = IdWrapper2
