/*
 * Each injection builds a fresh store, view controller and item mapper for the light parking panel
 * from the application component, and sets them into the view. Two objects are shared: the
 * dragging subject between the store's action sources and the controller, and the click listener
 * between the controller and the mapper. Injecting the same view again replaces all three with new
 * instances.
 */
package unnamed

import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.actionsource.UserLocationActionSource
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.bindactionsource.ParkingLoadedActionSource
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect.HandleButtonClicksSideEffect
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect.HandlerAdapterItemClickListenerSideEffect
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect.ParkingIdDiffSideEffect
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.view.SelectedParkingLiteView
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.viewcontroller.SelectedParkingLiteViewController
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.mapper.SelectedParkingItemsAdapterMapper
import ru.galnelio.domain.entity.config.Config

/**
 * The light selected parking panel's component (ComponentInstaller case 0): the store loads the
 * parking that the light map hands the panel (its input source), the configuration and the user's
 * location, and follows the panel's dragging; the panel view gets the view controller on that
 * store, the resources and the mapper of the parking's items, whose clicks reach the controller.
 */
internal class SelectedParkingLiteComponentImpl(
    @JvmField val module: DefaultValue,
    @JvmField val dependencies: SelectedParkingLiteDependencies
) : SelectedParkingLiteComponent {

    /**
     * The cast throws ClassCastException unless the dependencies are the application component
     * itself; nothing is read through SelectedParkingLiteDependencies.
     */
    private val appComponent = dependencies as AppComponentImpl

    override fun injectSelectedParkingLite(view: SelectedParkingLiteView) {
        // Given to both the view controller and the item mapper, so the rows the mapper builds
        // report their clicks through the same listener the controller takes over.
        val clickListener = DelegatingCallback()
        // The same subject is one of the store's action sources and is handed to the controller,
        // so drag events placed on it by the controller enter the store as actions.
        val draggableActionSource = ClickEventsSubject()
        // The input provider's value is cast to ScreenSubjectViewModel; any other type makes this
        // injection throw ClassCastException before the view gets anything.
        val store = SelectedParkingLiteStore(
            SelectedParkingLiteState(null, true, false, DetailLevel.MIDDLE, false, null, Config()),
            ScreenReducers(26),
            listOf(
                HandleButtonClicksSideEffect(appComponent.getParkingLiteMap()),
                HandlerAdapterItemClickListenerSideEffect(),
                ParkingIdDiffSideEffect()
            ),
            listOf<ActionSource>(
                GetConfigActionSource(appComponent.getConfigUseCase()),
                appComponent.selectedParkingLiteInputProvider.get() as ScreenSubjectViewModel,
                draggableActionSource,
                UserLocationActionSource(appComponent.getLocation(), appComponent.getLastLocation())
            ),
            listOf(
                ParkingLoadedActionSource(appComponent.getParkingByIdRemote(), appComponent.getConfigLocal())
            ),
            appComponent.getErrorHandler()
        )
        view.resourceManager = appComponent.getResourceManager()
        // The controller receives the store built above; the view has no other way to reach that
        // store.
        view.viewController = SelectedParkingLiteViewController(
            store,
            appComponent.draggableListenersModificator.get() as DraggableListenersModificator,
            draggableActionSource,
            clickListener
        )
        view.selectedParkingItemsAdapterMapper = SelectedParkingItemsAdapterMapper(
            DeviceManager(appComponent.getContext()),
            appComponent.getResourceManager(),
            appComponent.getCurrencyResolver(),
            clickListener
        )
    }
}
