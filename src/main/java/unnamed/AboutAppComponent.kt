package unnamed

import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.viewcontroller.AboutAppViewController

/**
 * The about-app screen's component as the screen (AboutAppFragment) reads it: its view controller,
 * the app's build values (the version) and the error handler.
 */
interface AboutAppComponent {
    fun viewController(): AboutAppViewController
    fun buildConfigDeps(): BuildConfigDeps
    fun errorHandler(): ErrorHandler2
}
