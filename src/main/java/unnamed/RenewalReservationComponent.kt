package unnamed

import javax.inject.Provider

/**
 * The renewal screen's component: it gives the screen its view controller
 * (RenewalReservationViewController) and the application component its other dependencies come from.
 */
interface RenewalReservationComponent {
    val viewControllerProvider: Provider<*>
    val appComponent: Any
}
