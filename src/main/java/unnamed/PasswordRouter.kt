package unnamed

import ru.garrotor.fedfeaturesignin.singinbyemail.internal.InputEmailScreen

/**
 * Where the new password screen leads (its back and save sources): back one screen, or, once the
 * new password is saved, back to the sign-in screen the restore started from.
 */
interface PasswordRouter {
    val router: Router3

    fun back() {
        router.exit()
    }

    fun navigateToLogin() {
        // The e-mail sign-in that opened the restore is on the back stack under its screen's key (its class).
        router.backTo(InputEmailScreen("", ""))
    }
}
