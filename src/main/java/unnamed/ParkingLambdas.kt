package unnamed

import ru.galnelio.domain.entity.parking.Parking

/** Steps of the parkings' fields sync (ChainedFunction 24). */
object ParkingLambdas {

    /** Keeps the answers that carry a parking list. */
    @JvmField
    val parkingsFilter: (OptionalValue<*>) -> Boolean = { it.isPresent() }

    /** The parking list of an answer. */
    @JvmField
    val parkingsMapper: (OptionalValue<*>) -> List<*> = { it.get() as List<*> }

    /** The ids of the parkings, in order. */
    @JvmField
    val parkingsListMapper: (List<*>) -> List<Int> = { parkings -> parkings.map { (it as Parking).id } }

    /** The stored parkings of an answer; none when it is empty. */
    @JvmField
    val syncedMapper: (OptionalValue<*>) -> List<*> = { if (it.isPresent()) it.get() as List<*> else emptyList<Any?>() }
}
