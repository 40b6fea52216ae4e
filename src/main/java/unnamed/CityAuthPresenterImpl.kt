package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.RestorePasswordScreen

/**
 * Where the e-mail sign-in leads: back to the screen that opened it, the restore-password screen
 * for the city, the city's registration page in a browser, and on to the city once the user has
 * signed in ([coordinator]).
 */
class CityAuthPresenterImpl(
    private val context: Context,
    val router: Router3,
    override val coordinator: CityAuthOutput,
) : CityAuthPresenter {

    override fun back() {
        router.exit()
    }

    override fun openRestorePassword(cityId: String, city: String) {
        router.navigateTo(RestorePasswordScreen(cityId, city))
    }

    override fun openRegistration(url: String, title: String) {
        if (url.isEmpty()) return
        val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), title)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
