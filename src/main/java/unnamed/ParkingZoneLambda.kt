package unnamed

import ru.galnelio.domain.entity.parking.Parking

/** Steps of the light map's selected-parking lookup (ParkingLookupLambda 1). */
object ParkingZoneLambda {

    /** Keeps a loaded parking (the value unwrapped from the lookup's [OptionalValue]). */
    @JvmField
    val MAIN_THREAD_MAPPER: (Any?) -> Boolean = { it is Parking }
}
