package unnamed

import ru.galnelio.corepresentation.navigation.screen.SystemSettingsScreen
import ru.garrotor.fedfeaturemap.main.internal.presentation.MainScreen

/**
 * Where the city selection leads, on the app's router: a chosen city opens its map as the new
 * root (as the sign-in's CityAuthAction does), and a refused permission is granted on the app's
 * page of the system settings.
 */
class CityNavigator(@JvmField val router: AppRouter) : CityOutput {

    override fun openCity(cityId: String) {
        router.newRootScreen(MainScreen(cityId))
    }

    override fun openSettingPermissionPage() {
        router.navigateTo(SystemSettingsScreen())
    }
}
