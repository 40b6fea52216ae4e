package unnamed

/** A vehicle as the vehicles screen lists it ([VehiclesState]): the list's row model, as the vehicles load makes it. */
typealias ShowableVehicle = VehicleItemModel
