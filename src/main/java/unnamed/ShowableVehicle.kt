package unnamed

/** A vehicle as the vehicles screen lists it ([VehiclesState2]). */
interface ShowableVehicle
