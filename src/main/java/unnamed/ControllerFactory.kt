/*
 * Works as a provider-style factory. Each get call casts the module and the store provider's value
 * to the types one screen needs and builds that screen's object, with switcher choosing the
 * screen. Values 0, 2, 4, 5 and the default wrap a typed store in a view controller. Value 1
 * builds a web-view redirect from the LoginParams fields. Value 3 returns the provided click
 * listener itself after a provision check. Each call makes one store.get() call and builds a new
 * object.
 */
package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturevehicles.internal.presentation.controlerview.VehiclesController
import ru.garrotor.fixparking.completedreservation.internal.presentation.viewcontroller.CompletedReservationViewController
import ru.garrotor.fixparking.parkingfixed.internal.presentation.viewcontroller.ParkingFixedViewController
import ru.garrotor.fixparking.selectingzones.internal.presentation.viewcontroller.SelectingZonesViewController
import ru.galnelio.corepayment.internal.presentation.viewcontroller.PaymentViewController

/**
 * Builds the controller selected by [switcher] from the module and the provided store.
 */
class ControllerFactory(module: Any, store: Provider<*>, switcher: Int) : Factory {
    val module: Any = module
    val store: Provider<*> = store
    val switcher: Int = switcher

    override fun get(): Any = when (switcher) {
        0 -> 
        {
            // A module of the wrong type makes this cast throw ClassCastException, and the cast of
            // the store value on the next line can fail in the same way.
            val screen = module as VehiclesModule
            VehiclesController(store.get() as VehicleStore)
        }

        1 -> 
        {
            // The !! on password and cityId throws NullPointerException if either field is null
            // when get runs.
            val screen = module as LoginParams
            // The module is the web page's LoginParams(webViewName, returnUrl, rejectUrl): its
            // password and cityId fields hold the two urls (set non-null by that constructor).
            WebViewRedirect(store.get() as WebViewOutput, screen.email, screen.password!!, screen.cityId!!)
        }

        2 -> 
        {
            val screen = module as MiscHelpers
            CompletedReservationViewController(store.get() as ReservationStore)
        }

        3 -> 
        {
            val screen = module as ControllersModule
            val clickListener = store.get() as ClickListener
            ProvisionChecks.checkProvided(clickListener)
            clickListener
        }

        4 -> 
        {
            val screen = module as ParkingFixedModule
            ParkingFixedViewController(store.get() as StateStore2)
        }

        5 -> 
        {
            val screen = module as ControllersModule
            SelectingZonesViewController(store.get() as SelectingZonesStore)
        }

        else -> 
        {
            val screen = module as ControllersModule
            PaymentViewController(store.get() as PaymentStore)
        }

    }
}
