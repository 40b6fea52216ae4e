package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view.viewcontroller.SelectedParkingViewController

/**
 * The selected parking panel's component, held by SelectedParkingComponentHolder: the panel view
 * takes the core providers from [coreComponent], its view controller and the listener of clicks on
 * the parking's rows (the one that the view controller delegates to) from the component.
 */
internal interface SelectedParkingComponent {
    val coreComponent: ApplicationComponentImpl
    val viewControllerProvider: Provider<SelectedParkingViewController>
    val adapterItemClickListenerProvider: Provider<Callback>
}
