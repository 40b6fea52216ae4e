package unnamed

import ru.galnelio.corepresentation.navigation.screen.SystemSettingsScreen
import ru.galnelio.domain.entity.citystub.CityStubName
import ru.garrotor.fedfeaturecityselection.entrypoint.CitySelectionScreen
import ru.garrotor.fedfeaturemap.main.internal.presentation.MainScreen
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.LoginStubScreen
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.InputPhoneScreen

/**
 * Where the city selection leads, on the app's router, as the app's launch routing
 * (ExternalActionHandler.navigateAfterLaunch) leads: a city the user is signed in to ([auth] holds
 * its tokens) opens its map as the new root; any other opens its sign-in (the stub screen for a
 * stub city) over the city choice, and the sign-in's CityAuthAction then opens the map. A refused
 * permission is granted on the app's page of the system settings.
 */
class CityNavigator(
    @JvmField val router: AppRouter,
    private val auth: CityStateSource,
    private val cities: CityRepository,
) : CityOutput, ResourceOutput {

    override fun openCity(cityId: String) {
        if (auth.hasTokens(cityId)) return router.newRootScreen(MainScreen(cityId))
        val city = cities.getLastRemoteCity(cityId) ?: cities.getAssetsCity(cityId)
        if (CityStubName.values().map { it.value }.contains(city.cityTitle)) {
            router.newRootChain(CitySelectionScreen(), LoginStubScreen(city.cityId, city.cityTitle, city.urls.emailSupport))
        } else {
            router.newRootChain(CitySelectionScreen(), InputPhoneScreen(city.cityId, city.cityTitle, false, false))
        }
    }

    override fun openSettingPermissionPage() {
        router.navigateTo(SystemSettingsScreen())
    }
}
