package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The provider of the main activity's component. ParkingApplication.createComponent sets
 * [initializerRef] to the function that builds [component] from the application's dependencies;
 * the activity runs it before reading [appComponent].
 */
internal object AppComponentProvider {

    val initializerRef = AtomicReference<((AppComponentProvider) -> Unit)?>(null)

    val initializer: ((AppComponentProvider) -> Unit)?
        get() = initializerRef.get()

    val holder: AppComponentProvider
        get() = this

    lateinit var component: AppComponentBundle

    /** The component that the initializer built. */
    val appComponent: AppComponentBundle
        get() = component
}
