package unnamed

import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.view.SelectedParkingLiteView

/**
 * The light selected parking panel's component, held by SelectedParkingLiteComponentProvider: it
 * injects the panel view.
 */
internal interface SelectedParkingLiteComponent {
    fun injectSelectedParkingLite(view: SelectedParkingLiteView)
}
