package unnamed

import ru.garrotor.fedfeaturesignin.singinbyemail.internal.InputEmailScreen

/**
 * Wraps an AppRouter so it can be passed wherever a Routable is expected.
 */
class RouterOwner(val router: AppRouter): Routable {

    /** The phone restore's success screen closes ([action] its CloseScreen, with the city): back to the e-mail sign-in the restore started from. */
    override fun route(action: Any?) {
        val close = action as SuccessRestorePasswordPhoneAction.CloseScreen
        router.backTo(InputEmailScreen(close.cityId, close.city))
    }
}
