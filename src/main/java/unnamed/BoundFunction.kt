package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturecityselection.entrypoint.CitySelectionScreen
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityToViewModelMapper
import ru.garrotor.fedfeaturemap.main.internal.presentation.MainScreen
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.LoginStubScreen
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.InputPhoneScreen
import ru.garrotor.onboarding.entrypoint.OnboardingScreen
import ru.galnelio.domain.entity.citystub.CityStubName
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.usecase.onboarding.GetIsNeedShowOnboardingUseCase

/**
 * One-argument store lambdas that carry two bound values; [kind] picks the body.
 * 13: the last step of the app's start (ReactiveEpicFunction 0): opens the first screen for the
 * [ActionPlaceholder] that the chain built and answers [BannerClosed], which hides the splash.
 * 12: after the sign-out from a disabled city (CityActionLambda 0; bound1 the app screen's output,
 * bound2 the city): the user picks another city, and the answer is [BannerClosed] as in 13.
 * 22: the saved cities (a list of [City]) as view models, with the last authorized city's model.
 */
class BoundFunction(
    @JvmField val bound1: Any?,
    @JvmField val bound2: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (kind) {
        12 -> {
            (bound1 as UpdateNavigatorImpl).router.newRootScreen(CitySelectionScreen())
            BannerClosed
        }
        13 -> {
            val launch = value as ActionPlaceholder
            val router = (bound1 as UpdateNavigatorImpl).router
            val settings = (bound2 as GetIsNeedShowOnboardingUseCase).appSettingsRepository as AppSettingsRepository2
            // The flag is true until the onboarding has been shown once.
            val isNeedShowOnboarding = (settings.preferences as LocalStorage).getBoolean("is_need_show_onboarding", true)
            val city = launch.currentCity
            // Onboarding wins over everything; an authorized user goes to the map of a chosen
            // city; a chosen city (or an expired token) leads to that city's sign-in; otherwise
            // the user picks a city. The blocking update screen, once opened, stays.
            when {
                (bound1 as UpdateNavigatorImpl).isUpdateShown -> Unit
                isNeedShowOnboarding -> router.newRootScreen(OnboardingScreen)
                launch.isAuthorized && city != City.DEFAULT -> router.newRootScreen(MainScreen(city.cityId))
                city != City.DEFAULT || launch.hasExpiredToken -> openSignIn(router, city, launch.hasExpiredToken)
                else -> router.newRootScreen(CitySelectionScreen())
            }
            BannerClosed
        }
        else -> {
            val cities = (value as List<*>).map { it as City }
            val lastAuthorizedCityId = bound2 as String?
            val viewModels = (bound1 as CityToViewModelMapper).toViewModels(cities)
            Pair(viewModels, viewModels.firstOrNull { it.cityId == lastAuthorizedCityId })
        }
    }

    /**
     * A city whose title is a [CityStubName] gets the stub screen; any other city the phone
     * sign-in over the city selection, so that back leads to choosing another city.
     */
    private fun openSignIn(router: AppRouter, city: City, hasExpiredToken: Boolean) {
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
