package unnamed

import ru.garrotor.fedfeatureaboutapp.libraries.internal.view.LibrariesScreen

/**
 * The about-app screens' coordinator (SwitchingProvider4 3), the screen's [LicenseOutput]: leaving
 * the screen goes back and the libraries open on top, by [router]; a web page to open goes up to
 * the coordinator above it through [sender].
 */
class AboutAppCoordinator(
    val router: Router3,
    val sender: AboutAppCoordinatorSender
) : LicenseOutput {

    override fun accept(event: LicenseOutputEvent) {
        when (event) {
            LicenseOutputEvent.ExitScreen -> router.exit()
            LicenseOutputEvent.LicenseScreen -> router.navigateTo(LibrariesScreen())
            is LicenseOutputEvent.OpenUrl -> sender.sendToParent(event)
        }
    }
}
