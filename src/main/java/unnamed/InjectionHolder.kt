package unnamed

import javax.inject.Provider

/**
 * The vehicle editor's component as its screen reads it when it injects itself: the app
 * component that it takes the error handler, resources and plate formatter from, and the provider
 * of its view controller.
 */
interface InjectionHolder : EditVehicleComponent {
    val appComponent: Any
    val viewControllerProvider: Provider<*>
}
