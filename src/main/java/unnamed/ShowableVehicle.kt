package unnamed

/** A vehicle as the vehicles screen lists it ([VehiclesState2]): the list's row model, as the vehicles load makes it. */
typealias ShowableVehicle = VehicleItemModel
