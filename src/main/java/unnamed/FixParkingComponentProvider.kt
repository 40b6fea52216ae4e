package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The provider of the fix-parking screen's component. ParkingApplication.createComponent hands
 * [dependencies] to this provider or to ParkingFixedComponentProvider by [kind]; the screen runs
 * it before reading [component].
 */
object FixParkingComponentProvider {

    /** Tells this provider apart from ParkingFixedComponentProvider, which shares its dependencies. */
    const val kind = 3

    val holder: FixParkingComponentProvider
        get() = this

    lateinit var component: FixParkingComponent

    val initializer = AtomicReference<((FixParkingComponentProvider) -> Unit)?>(null)

    var dependencies: ((FixParkingComponentProvider) -> Unit)?
        get() = initializer.get()
        set(value) = initializer.set(value)
}
