package unnamed

import ru.garrotor.fedfeaturecityselection.entrypoint.CitySelectionScreen
import ru.garrotor.fedfeaturemap.main.internal.presentation.MainScreen
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.LoginStubScreen
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.InputPhoneScreen
import ru.galnelio.domain.entity.citystub.CityStubName
import ru.galnelio.domain.entity.config.city.City

/**
 * The onboarding's router: after the onboarding the app goes on as its start does once the
 * onboarding has been seen (BoundFunction 13): an authorized user to the map of the chosen city, a
 * chosen city (or an expired token) to that city's sign-in, otherwise to the city selection. The
 * onboarding leaves no screen behind, so each route starts a new root.
 */
class OnboardingNavigator(@JvmField val router: AppRouter) : OnboardingRouter {

    override fun openNextScreen(next: ActionPlaceholder) {
        val city = next.currentCity
        when {
            next.isAuthorized && city != City.DEFAULT -> router.newRootScreen(MainScreen(city.cityId))
            city != City.DEFAULT || next.hasExpiredToken -> openSignIn(city, next.hasExpiredToken)
            else -> router.newRootScreen(CitySelectionScreen())
        }
    }

    /** A stub city gets its stub screen; any other the phone sign-in over the city selection. */
    private fun openSignIn(city: City, hasExpiredToken: Boolean) {
        if (CityStubName.values().map { it.value }.contains(city.cityTitle)) {
            router.replaceScreen(LoginStubScreen(city.cityId, city.cityTitle, city.urls.emailSupport))
        } else {
            router.newRootChain(
                CitySelectionScreen(),
                InputPhoneScreen(city.cityId, city.cityTitle, false, hasExpiredToken)
            )
        }
    }
}
