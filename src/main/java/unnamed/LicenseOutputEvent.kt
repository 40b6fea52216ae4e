package unnamed

/** Where the about-app screen sends the user: leaving it, the libraries' licenses, or a web page. */
sealed class LicenseOutputEvent {
    object ExitScreen : LicenseOutputEvent()
    object LicenseScreen : LicenseOutputEvent()
    data class OpenUrl(val url: String) : LicenseOutputEvent()
}
