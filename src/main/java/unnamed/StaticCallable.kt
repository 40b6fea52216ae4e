package unnamed

import java.util.concurrent.Callable

/**
 * Callable of a fixed value chosen by [kind]. Kind 13: the parkings sync's "all pages stored" value
 * (Unit), after which ParkingsSyncFinisher runs. Kind 15: the map objects sync's "objects synced"
 * value (true), which MapObjectsSyncLambda 1 takes to complete the sync (SyncCityFlow).
 */
class StaticCallable(@JvmField val kind: Int) : Callable<Any?> {

    override fun call(): Any? = if (kind == 15) true else Unit
}
