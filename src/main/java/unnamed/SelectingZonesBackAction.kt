/*
 * Callable that, when invoked, sends a back-navigation action to the zone selection controller.
 */
package unnamed

import ru.garrotor.fixparking.selectingzones.internal.presentation.viewcontroller.SelectingZonesViewController

internal class SelectingZonesBackAction(
    private val controller: SelectingZonesViewController
) : Function0<Unit> {

    override fun invoke() {
        controller.dispatch(BackNavigationAction)
    }
}
