package unnamed

import java.util.concurrent.Callable

/**
 * Callable of a fixed value chosen by [kind]. Kind 13: the parkings sync's "all pages stored" value
 * (Unit), after which ParkingsSyncFinisher runs.
 */
class StaticCallable(@JvmField val kind: Int) : Callable<Any?> {

    override fun call(): Any? = Unit
}
