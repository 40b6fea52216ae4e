package unnamed

import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.usecase.sync.SyncFieldsAndGetLocalParkingByIdsUseCase

/**
 * One-argument step of the parkings' fields sync that keeps one captured object; [kind] picks it:
 * 25 reads the stored parkings with the given ids (the captured use case's repository),
 * 26 puts the given synced parkings over the captured map of parkings by id and answers the new map.
 */
class CapturingFunction(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        25 -> (captured as SyncFieldsAndGetLocalParkingByIdsUseCase).parkingRepository.toEntityList(value as List<*>)
        else -> {
            val merged = LinkedHashMap(captured as Map<Any?, Any?>)
            for (parking in value as List<*>) {
                merged[(parking as Parking).id] = parking
            }
            merged
        }
    }
}
