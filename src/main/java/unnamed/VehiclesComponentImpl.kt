/*
 * Builds the vehicles screen's store and injects it into the fragment. Each call to
 * storeProvider's get() runs the whole block again: it registers the coordinators on the app's
 * mediator and builds a new store. inject calls get() once, so each injected fragment gets its own
 * store and its own registration.
 */
package unnamed

import ru.galnelio.domain.usecase.account.GetAccountVehicleUseCase

import javax.inject.Provider

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

import ru.garrotor.fedfeaturevehicles.internal.domain.usecase.UpdateVehiclesUseCase
import ru.garrotor.fedfeaturevehicles.internal.presentation.controlerview.VehiclesController
import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.adapter.groupie.CurrentReservationToAdapterItemMapper
import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.fragment.VehiclesFragment
import ru.garrotor.fedfeaturevehicles.internal.store.actionsource.GetDefaultVehicleColorActionSource
import ru.garrotor.fedfeaturevehicles.internal.store.actionsource.GetRestrictionTypesActionSource
import ru.garrotor.fedfeaturevehicles.internal.store.actionsource.GetVehiclesActionSource
import ru.garrotor.fedfeaturevehicles.internal.store.actionsource.UpdateTimezoneActionSource
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.BackSideEffect
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.EditVehicleSideEffect
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.NewVehicleSideEffect
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.SaveVehiclesSideEffect
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.SelectedVehicleSideEffect

/**
 * The vehicles screen's component (ComponentInstaller case 21): builds the screen's store (the
 * account's vehicles and reservations, the zone's restrictions, the city's time zone and default
 * vehicle colour; adding, editing, selecting and saving vehicles) and injects the view controller
 * and the list's formatters into the fragment. The screen's mode comes in as its first event.
 */
class VehiclesComponentImpl(
    val module: EditVehicleFactoryArgs,
    dependencies: VehiclesDependencies,
) : VehiclesComponent {

    /**
     * The cast throws ClassCastException when the dependencies passed in are not an AppComponent,
     * so the component fails as it is constructed rather than on first use.
     */
    override val appComponent: AppComponent = dependencies as AppComponent

    override val storeProvider: Provider<VehicleStore> = Provider {
        // The list's output joins the app's one vehicles mediator, under the menu's vehicles part
        // (the parent), and sends the chosen vehicle through the app's one output sender.
        val mediator = appComponent.vehiclesAndInnerMediator
        // The same output object goes to the four navigation side effects below and to the
        // mediator. Back, new, edit and selected all leave through it.
        val output = VehiclesActionHandler(appComponent.getRouter(), mediator, appComponent.vehicleOutputSender)
        val parent = appComponent.vehiclesPartCoordinator
        mediator.registerCoordinators(
            object : Coordinator {
                // Every action the mediator hands this coordinator is cast to Action2; any other
                // action type throws ClassCastException here.
                override fun handle(action: Any) = parent.handleAction(action as Action2)
            },
            output,
        )
        // The repository is fetched once per store. The save use case and the three
        // account-reading use cases then share that one instance.
        val accountRepository = appComponent.accountRepositoryProvider.get()
        // Shared by saving the vehicles and by loading them, so both read the same reservations
        // source.
        val getReservationsLocalUseCase = appComponent.getReservationsLocalUseCase()
        // The initial state has progress set to true, so loading shows until the action sources
        // deliver. Its mode is DEFAULT until the screen's first event sets it, with no selected
        // vehicle and colour 0.
        VehicleStore(
            VehiclesState("", false, emptyList(), emptyList(), true, emptyList(), VehicleSelectMode.DEFAULT, null, 0),
            VehicleScreenReducer(),
            listOf(
                BackSideEffect(output),
                NewVehicleSideEffect(output),
                EditVehicleSideEffect(output),
                SelectedVehicleSideEffect(output),
                SaveVehiclesSideEffect(
                    UpdateVehiclesUseCase(accountRepository, appComponent.getSetSelectedVehicleUseCase(), getReservationsLocalUseCase)
                ),
            ),
            listOf(
                UpdateTimezoneActionSource(appComponent.getConfigLocalUseCase()),
                GetVehiclesActionSource(
                    GetAccountLocalUseCase(accountRepository),
                    getReservationsLocalUseCase,
                    GetAccountVehicleUseCase(accountRepository),
                    appComponent.getLegalEntityDriversByIdsLocalUseCase(),
                    appComponent.getResourceManager(),
                    appComponent.getTimeManager(),
                ),
                GetDefaultVehicleColorActionSource(appComponent.getActualCity()),
            ),
            listOf(GetRestrictionTypesActionSource(appComponent.getZoneByNumberLocalUseCase())),
            appComponent.getErrorHandler(),
        )
    }

    override fun inject(fragment: VehiclesFragment) {
        val vrpFormatter = PlateNumberFormatter(appComponent.getAuthorizedCityUseCase())
        // This is where the store and the mediator registration are actually created, through
        // storeProvider.get().
        fragment.viewController = VehiclesController(storeProvider.get())
        // One formatter instance serves both the fragment and the reservation mapper below, so
        // plates are formatted the same way in both.
        fragment.vrpFormatter = vrpFormatter
        fragment.currentReservationToAdapterItemMapper = CurrentReservationToAdapterItemMapper(
            appComponent.getTimeManager(),
            appComponent.getResourceManager(),
            appComponent.getCriticalMinutesUntilReservationEnd(),
            vrpFormatter,
        )
    }
}
