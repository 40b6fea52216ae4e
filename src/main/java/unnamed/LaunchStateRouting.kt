package unnamed

import ru.garrotor.fedfeaturecityselection.entrypoint.CitySelectionScreen
import ru.garrotor.fedfeaturemap.main.internal.presentation.MainScreen
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.LoginStubScreen
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.InputPhoneScreen
import ru.garrotor.onboarding.entrypoint.OnboardingScreen
import ru.galnelio.domain.entity.citystub.CityStubName
import ru.galnelio.domain.entity.config.city.City

/**
 * The launch's first screen (SwitchedLambda 13), as its twin BoundFunction 13 routes it: the
 * onboarding until it has been shown; a user signed in to the current city goes to its map; a
 * chosen city leads to its sign-in (the login stub for a stub city); otherwise the city list. The
 * blocking update screen, once opened (UseCaseLambda 4), stays.
 */
fun UpdateNavigatorImpl.handleLaunchState(
    isAuthorized: Boolean,
    isAuthorizedInCity: Boolean,
    city: City,
    isNeedShowOnboarding: Boolean
) {
    when {
        isUpdateShown -> Unit
        isNeedShowOnboarding -> router.newRootScreen(OnboardingScreen)
        isAuthorized && isAuthorizedInCity && city != City.DEFAULT -> router.newRootScreen(MainScreen(city.cityId))
        city != City.DEFAULT ->
            if (CityStubName.values().map { it.value }.contains(city.cityTitle)) {
                router.replaceScreen(LoginStubScreen(city.cityId, city.cityTitle, city.urls.emailSupport))
            } else {
                router.newRootChain(CitySelectionScreen(), InputPhoneScreen(city.cityId, city.cityTitle, false, false))
            }
        else -> router.newRootScreen(CitySelectionScreen())
    }
}
