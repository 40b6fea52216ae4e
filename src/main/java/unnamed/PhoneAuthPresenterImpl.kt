package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import ru.galnelio.domain.entity.config.city.City
import ru.garrotor.fedfeaturecityselection.entrypoint.CitySelectionScreen
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.InputEmailScreen
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.InputPhoneScreen
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.InputPinScreen

/**
 * Where the phone sign-in of the city [cityId] leads (the phone screen and the SMS code screen):
 * the PIN screen for the phone that the code was just requested for, the e-mail sign-in, the city's
 * documents, back, and on to the city once the code has signed the user in ([coordinator]).
 */
class PhoneAuthPresenterImpl(
    val presenter: SignInPresenter,
    val router: Router3,
    private val context: Context,
    private val authRepository: AuthRepository,
    private val cityRepository: CityRepository,
    private val cityId: String,
    /** The sign-in flow's coordinator, told the city once the user has signed in. */
    val coordinator: PhoneAuthOutput,
) : PhoneRouter {

    private val cityName: String
        get() = (cityRepository.getLastRemoteCity(cityId) ?: cityRepository.getAssetsCity(cityId))?.cityTitle.orEmpty()

    override fun openUserAgreement(city: City?) {
        city?.urls?.userAgreement?.let { openUrl(it) }
    }

    override fun openPrivacyPolicy(city: City?) {
        city?.urls?.privacyPolicy?.let { openUrl(it) }
    }

    override fun openInputEmailScreen() {
        router.navigateTo(InputEmailScreen(cityId, cityName))
    }

    /** Opens the code screen for the phone that the code has just been requested for. */
    override fun openInputPinScreen() {
        router.navigateTo(InputPinScreen(cityId, cityName, authRepository.cachedPhone.orEmpty(), false))
    }

    /** The city can no longer be signed in to: its current state is shown, or the city selection. */
    override fun onCityChanged(city: City?) {
        if (city != null && city.enabled) {
            router.replaceScreen(InputPhoneScreen(city.cityId, city.cityTitle))
        } else {
            router.newRootScreen(CitySelectionScreen())
        }
    }

    override fun returnBack() {
        router.exit()
    }

    override fun openProblemEmail(email: String, subject: String, text: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun openUrl(url: String) {
        if (url.isEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
