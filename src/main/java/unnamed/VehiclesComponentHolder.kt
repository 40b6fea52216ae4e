package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The provider of the legal entity's vehicles screen's component: the screen runs [initializer],
 * when the app has set it, on this holder before it reads [vehiclesComponent].
 */
object VehiclesComponentHolder {

    val initializer = AtomicReference<((VehiclesComponentHolder) -> Unit)?>(null)

    lateinit var vehiclesComponent: VehiclesComponent
}
