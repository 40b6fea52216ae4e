package unnamed

import android.content.Context

/**
 * Holds the renewal screen's component: the first screen that asks builds it with the factory that
 * the app has installed ([factory]), later ones get the same component.
 */
object RenewalReservationComponents {

    /** Builds the component from the screen's listeners and context; installed by the app. */
    @Volatile
    var factory: ((ListenerHub2, Context) -> RenewalReservationComponent)? = null

    private var component: RenewalReservationComponent? = null

    @Synchronized
    fun getOrInstall(listeners: ListenerHub2, context: Context): RenewalReservationComponent {
        component?.let { return it }
        val build = factory ?: throw IllegalStateException("The renewal reservation component is not installed")
        return build(listeners, context).also { component = it }
    }
}
