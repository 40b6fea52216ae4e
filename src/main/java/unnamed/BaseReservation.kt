package unnamed

/** A reservation as the vehicles screen shows it next to its vehicle ([VehiclesState]), of the kind [T]. */
interface BaseReservation<T>
