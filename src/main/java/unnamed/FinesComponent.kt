package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturefines.fines.internal.presentation.viewcontroller.FinesViewController

/**
 * The fines screen's component as the screen (FinesFragment) reads it: its view controller over
 * the fines store and the application component it was built on (the error resolution).
 */
interface FinesComponent {
    val viewController: Provider<FinesViewController>
    val appComponent: ApplicationComponentImpl
}
