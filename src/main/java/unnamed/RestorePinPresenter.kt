package unnamed

import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.RestoreNewPasswordScreen

/**
 * The restore PIN screen's router: back closes the screen, a complete PIN opens the new password
 * screen for the city that the restore runs in ([cityId], [city], set by the screen that opens it).
 */
class RestorePinPresenter(private val router: Router3) : RestoreEnterPinRouter {

    var cityId: String = ""

    var city: String = ""

    var phone: String = ""

    override fun back() {
        router.exit()
    }

    override fun openNewPassword(pin: String) {
        router.navigateTo(RestoreNewPasswordScreen(pin, cityId, city, phone))
    }
}
