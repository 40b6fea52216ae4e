package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.mapobject.MapCoordinates

/*
 * The steps of the selected parkomat's and terminal's distance streams (DistanceCalculatorAction):
 * live location fixes and the last known location become the coordinates the distance is measured
 * from.
 */
object DistanceLambdas {
    /** The last known location counts only when there is one. */
    @JvmField val parkomatLastLocation: (Any?) -> Boolean = { it is MapCoordinates }

    /** Each fix as its own stream, which the switch-map completes with the last known location where needed. */
    @JvmField val parkomatLocation: (Any?) -> Observable<Any?> = { Observable.just(it) }

    /** Only coordinates reach the distance. */
    @JvmField val parkomatDistanceCheck: (Any?) -> Boolean = { it is MapCoordinates }

    /** The point the distance is measured from. */
    @JvmField val parkomatDistance: (Any?) -> MapCoordinates = { it as MapCoordinates }

    @JvmField val terminalLastLocation: (Any?) -> Boolean = parkomatLastLocation
    @JvmField val terminalLocation: (Any?) -> Observable<Any?> = parkomatLocation
    @JvmField val terminalDistanceCheck: (Any?) -> Boolean = parkomatDistanceCheck
    @JvmField val terminalDistance: (Any?) -> MapCoordinates = parkomatDistance
}
