package unnamed

import ru.galnelio.domain.entity.parkomat.Parkomat

/**
 * Actions of the selected parkomat's panel. The panel opens with [InitSelectedParkomatAction];
 * a parkomat read from local storage comes as [TemporarySelectedParkomatAction]; either starts the
 * distance calculation.
 */
abstract class SelectedParkomatAction : ParkomatAction() {

    /** The panel was opened for [parkomat]. */
    data class InitSelectedParkomatAction(val parkomat: Parkomat) : SelectedParkomatAction()

    /** [parkomat] was read from local storage and is shown until the fresh one comes. */
    data class TemporarySelectedParkomatAction(val parkomat: Parkomat) : SelectedParkomatAction()
}
