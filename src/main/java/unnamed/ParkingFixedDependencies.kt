package unnamed

import javax.inject.Provider
import ru.garrotor.fixparking.parkingfixed.internal.presentation.viewcontroller.ParkingFixedViewController

/**
 * What the parking-fixed screen's component gives its fragment besides the application component:
 * the screen's view controller (over the parking-fixed store), taken after the fragment's cast.
 */
interface ParkingFixedDependencies {
    val viewControllerProvider: Provider<ParkingFixedViewController>
}
