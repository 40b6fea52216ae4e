package unnamed

/**
 * Where the city selection screen leads: to the chosen city (its sign-in or its map), and to the
 * app's page of the system settings, to grant a permission that was refused before.
 */
interface CityOutput {

    fun openCity(cityId: String)

    fun openSettingPermissionPage()
}
