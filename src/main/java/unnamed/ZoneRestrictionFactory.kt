package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.zone.Zone
import ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase

/**
 * The vehicles screen's restricted vehicle types, [kind] 0: for the zone of [ZoneNumberState], the
 * known vehicle types that the zone's prices do not list (vehicles of those types can't park there),
 * answered as [RestrictionTypes]. A zone without prices restricts nothing.
 */
class ZoneRestrictionFactory(
    private val zoneByNumberLocalUseCase: GetZoneByNumberLocalUseCase,
    private val kind: Int,
) : (Any?, Any?) -> Any {

    override fun invoke(state: Any?, action: Any?): Any {
        val zoneNumber = (action as ZoneNumberState).zoneNumber
        // The repository answers an OptionalValue of the zone (as ZoneNumberEffect reads it).
        return (zoneByNumberLocalUseCase.buildUseCaseObservable(zoneNumber) as Observable<Any>).map { found ->
            val prices = ((found as OptionalValue<*>).value as Zone?)?.prices.orEmpty()
            val restricted = if (prices.isEmpty()) {
                emptyList()
            } else {
                VehicleType.values().filter { type ->
                    type != VehicleType.UNKNOWN && prices.none { it.vehicleType == type }
                }
            }
            RestrictionTypes(restricted) as Any
        }
    }
}
