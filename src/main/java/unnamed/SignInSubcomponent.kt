package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturesignin.singinbyphone.internal.controlerview.pin.InputPinController

/**
 * What the PIN screen of the phone sign-in reads from the sign-in component: the application
 * component (error handling, resources, the sign-in session) and its view controller.
 */
interface SignInSubcomponent {
    val appComponent: AppComponent
    val controllerProvider: Provider<InputPinController>
}
