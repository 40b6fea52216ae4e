package unnamed

import javax.inject.Provider
import ru.garrotor.fixparking.fixparking.internal.presentation.viewcontroller.FixParkingViewController

/**
 * The fix-parking screen's component, kept by [FixParkingComponentProvider]: its fragment takes the
 * view controller from [viewControllerProvider] and the error resolver from the application
 * component ([appComponent]).
 */
interface FixParkingComponent {
    val viewControllerProvider: Provider<FixParkingViewController>
    val appComponent: Any
}
