package unnamed

import javax.inject.Provider
import ru.garrotor.fixparking.selectingzones.internal.presentation.viewcontroller.SelectingZonesViewController

/**
 * The zone selection screen's component: it gives the screen its view controller, and the app
 * component for the error handler and the currency.
 */
internal interface SelectingZonesComponent {
    val selectingZonesViewControllerProvider: Provider<SelectingZonesViewController>
    val appComponent: Any
}
