package unnamed

import javax.inject.Provider
import ru.garrotor.featuremain.main.viewcontroller.AppViewController

/**
 * The main activity's component: the application component it is built on and the activity's
 * own view controller.
 */
internal interface AppComponentBundle {
    val appComponent: ApplicationComponentImpl
    val viewControllerProvider: Provider<AppViewController>
}
