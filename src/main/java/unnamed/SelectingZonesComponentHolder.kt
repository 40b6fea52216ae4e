package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the zone selection screen's component: the screen runs the initializer that the app has
 * installed ([initializer]), which sets [component], then reads it.
 */
internal object SelectingZonesComponentHolder {

    @JvmField
    val initializer = AtomicReference<((SelectingZonesComponentHolder) -> Unit)?>(null)

    lateinit var component: SelectingZonesComponent
}
