package unnamed

import ru.galnelio.domain.entity.parking.Parking

/**
 * The name of the parking that a local lookup found (an [OptionalValue] of a [Parking]); an absent
 * parking, or one without a name, gives an empty name.
 */
class ParkingNameExtractor private constructor() : (Any?) -> String {

    override fun invoke(parking: Any?): String = ((parking as OptionalValue<*>).value as? Parking)?.name ?: ""

    companion object {
        @JvmField
        val INSTANCE = ParkingNameExtractor()
    }
}
