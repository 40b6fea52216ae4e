/*
 * Chooses, by caseIndex, how one upstream value becomes an Observable or the source itself. A true
 * flag passes the source through, while false emits an error state holding a no-network exception.
 * A parking is paired with ComParking(-1). A throwable is re-raised unless it is the no-network
 * exception. Any other index casts to Optional and returns source.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.comparking.ComParking
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.zone.ZoneType
import ru.galnelio.error.NoNetworkConnectionException

class ParkingStateMapper(val source: Observable<out Any?>, val caseIndex: Int) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(it: Any?): Any {
        return when (caseIndex) {
            0 -> when (it as Boolean) {
                true  -> source
                false -> Observable.just(ErrorState(NoNetworkConnectionException()))
            }
            1 -> when (val parking = it as Parking) {
                else -> when (parking.zone?.type == ZoneType.CLOSED) {
                    // For a CLOSED zone the placeholder comes first, then every source item, each
                    // paired with the parking.
                    true -> Observable.just<Any>(ComParking(-1)).concatWith(source).map { parking to it }
                    else -> Observable.just(parking to ComParking(-1))
                }
            }
            2 -> when (val throwable = it as Throwable) {
                else -> {
                    throwable.printStackTrace()
                    if (throwable !is NoNetworkConnectionException) {
                        Observable.error<Any>(throwable)
                    } else {
                        source
                    }
                }
            }
            else -> {
                it as Optional<*>
                source
            }
        }
    }
}
