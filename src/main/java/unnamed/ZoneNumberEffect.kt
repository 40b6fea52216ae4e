package unnamed

import kotlin.jvm.internal.Lambda
import io.reactivex.Observable
import ru.galnelio.domain.entity.zone.Zone
import ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase

/**
 * Effects that look a zone up by its number in the stored zones; [kind] 1 is the completed
 * reservation's new zone (GetNewZoneBindActionSource): the zone number that the action carries
 * becomes [SetNewZoneAction] when such a zone is stored, and nothing otherwise.
 */
class ZoneNumberEffect(
    private val getZoneByNumberLocalUseCase: GetZoneByNumberLocalUseCase,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val zoneNumber = p2 as String
        // The repository answers an OptionalValue of the zone (as for the gated parking's zone).
        val zones = getZoneByNumberLocalUseCase.buildUseCaseObservable(zoneNumber) as Observable<*>
        return zones.take(1)
            .filter { (it as OptionalValue<*>).isPresent }
            .map<Any> { SetNewZoneAction((it as OptionalValue<*>).value as Zone) }
    }
}
