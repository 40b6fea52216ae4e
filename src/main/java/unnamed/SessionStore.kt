package unnamed

/**
 * The e-mail sign-in screen's output: back, the restore-password screen, the city's registration
 * page, and the coordinator that is told the city once the user has signed in.
 */
interface SessionStore {
    val coordinator: CityAuthOutput

    fun back()

    fun openRestorePassword(cityId: String, city: String)

    fun openRegistration(url: String, title: String)
}
