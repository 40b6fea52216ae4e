package unnamed

/**
 * The payment account selection screen's store, under the name that its view controller uses.
 */
typealias EditVehicleViewModel = VehicleActionStore
