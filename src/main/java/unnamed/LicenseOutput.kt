package unnamed

/**
 * The about-app screen's output: its store's effects hand it where the user goes next (leaving the
 * screen, the libraries' licenses, a web page of the city); the screen's host does the navigation.
 */
fun interface LicenseOutput {
    fun accept(event: LicenseOutputEvent)
}
