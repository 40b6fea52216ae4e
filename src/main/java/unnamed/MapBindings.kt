package unnamed

import javax.inject.Provider
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.usecase.location.CheckLocationPermissionUseCase
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.location.GetLocationUseCase

/*
 * What the map screens (the light map) take from the application component beyond its own
 * bindings, built from those bindings.
 */

/** The device's screen metrics and services, read from the application's context. */
val ApplicationComponentImpl.deviceManagerProvider: Provider<DeviceManager>
    get() = Provider { DeviceManager(getContext()) }

/** The device's location: the permission, the last saved location and the providers' fixes. */
val ApplicationComponentImpl.locationStorageProvider: Provider<LocationStorage>
    get() = Provider { LocationRepositoryImpl(getContext(), commonLocalStorageProvider.get()) }

/** The fixes of the device's location as they come (the nearest panel). */
fun ApplicationComponentImpl.getLocation(): GetLocationUseCase = GetLocationUseCase(locationStorageProvider.get())

/** The last known location of the device. */
fun ApplicationComponentImpl.getLastLocation(): GetLastLocationUseCase = GetLastLocationUseCase(locationStorageProvider.get())

/** Whether the app may read the device's location. */
fun ApplicationComponentImpl.checkLocationPermission(): CheckLocationPermissionUseCase =
    CheckLocationPermissionUseCase(locationStorageProvider.get())

/** The map's coordinator, one for the app: the map's panels and screens hand their output to it. */
val ApplicationComponentImpl.mapPanelsCoordinator: MapPanelsCoordinator
    get() = scoped("mapPanelsCoordinator") { MapPanelsCoordinator(routerProvider.get(), CommandBus()) }

/** The legend's output (its back). */
fun ApplicationComponentImpl.getLegendOutput(): LegendOutput = mapPanelsCoordinator

/** The selected parkomat panel's output (its closing). */
fun ApplicationComponentImpl.getSelectedParkomatOutput(): SelectedParkomatOutput = mapPanelsCoordinator

/** The selected terminal panel's output (its closing). */
fun ApplicationComponentImpl.getSelectedTerminalOutput(): SelectedTerminalOutput = mapPanelsCoordinator

/** The selected reservation panel's output (errors, renewal, end and cancel of the reservation). */
fun ApplicationComponentImpl.getSelectReservationOutput(): SelectReservationOutput = mapPanelsCoordinator

/** The selected reservation panel's scope (the panel's closing). */
fun ApplicationComponentImpl.getReservationScope(): ReservationScope = mapPanelsCoordinator.reservationScope

/** The nearest parkings panel's output (its clicks). */
fun ApplicationComponentImpl.getClickOutput(): ClickOutput = mapPanelsCoordinator

/** The light parking panel's map (its buttons). */
fun ApplicationComponentImpl.getParkingMap(): ParkingMap = mapPanelsCoordinator

/**
 * The light parking panel's map (the light map of the fix-parking flow): its Choose sends the zone
 * of the panel's parking to the screen that asked for it (ZoneOutputRepositoryImpl, the completed
 * session's) and leaves the light map.
 */
fun ApplicationComponentImpl.getParkingLiteMap(): ParkingMap {
    val router = routerProvider.get()
    return object : ParkingMap {
        override fun onButtonClick(action: ParkingButtonClickListenerAction) {
            scoped("zoneOutputRepository") { ZoneOutputRepositoryImpl() }.send(OptionalValue((action.params as Parking?)?.zone))
            router.exit()
        }
    }
}

/** The app's navigator, one for the app: the main presenter's navigation events. */
fun ApplicationComponentImpl.navigator(): MainNavigator = scoped("navigator") { MainNavigator() }

/** The map and the feedback screen, one mediator for the app (both ends share it). */
val ApplicationComponentImpl.mapAndFeedbackMediator: MapAndFeedbackMediator
    get() = scoped("mapAndFeedbackMediator") { MapAndFeedbackMediator() }

/** The map and the search screen, one mediator for the app (both ends share it). */
val ApplicationComponentImpl.mapAndSearchMediator: MapAndSearchMediator
    get() = scoped("mapAndSearchMediator") { MapAndSearchMediator() }

/** The map and the ticket screen, one mediator for the app (both ends share it). */
val ApplicationComponentImpl.mapAndTicketMediator: MapAndTicketMediator
    get() = scoped("mapAndTicketMediator") { MapAndTicketMediator() }

/** The map and the vehicles screen, one mediator for the app (both ends share it). */
val ApplicationComponentImpl.mapAndVehiclesMediator: MapAndVehiclesMediator
    get() = scoped("mapAndVehiclesMediator") { MapAndVehiclesMediator() }

/**
 * The map's presenter, one for the app: the map store's handlers reach it as its [MapController].
 * The app has no map of its own, so it takes no tap listener of the map. It is the child of the main
 * screen's mediator with the map (StartDialogBindings.kt).
 */
val ApplicationComponentImpl.mapControllerProvider: Provider<MapController>
    get() = Provider {
        scoped("mapPresenter") {
            MapPresenter(
                routerProvider.get(), mainAndMapMediator, mapAndFeedbackMediator, mapAndSearchMediator,
                mapAndTicketMediator, mapAndVehiclesMediator, null
            )
        }
    }

/**
 * The light map's output (RepositoryModuleSource 15). Back leaves the light map by the router; the
 * selection of zones is the fix-parking flow's (SelectingZonesOpenAction to its effect handler), asked
 * for through the flow's mediator with the light map, which opened the light map.
 */
fun ApplicationComponentImpl.getMapLiteOutput(): MapLiteOutput {
    val router = routerProvider.get()
    return object : MapLiteOutput {
        override fun back() = router.exit()

        override fun openSelectingZones(zoneNumber: String) =
            scoped("fixParkingAndMapLiteMediator") { FixParkingMapLiteMediator() }.sendToParent(SelectingZonesOpenAction(zoneNumber))
    }
}
