package unnamed

/** A reservation as the vehicles screen shows it next to its vehicle ([VehiclesState2]), of the kind [T]. */
interface BaseReservation<T>
