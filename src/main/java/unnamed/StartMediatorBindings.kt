/*
 * Declares the mediators that join coordinators across features, each built inside scoped under a
 * key equal to the getter's name. It also declares two aggregates: the remote data synchronizer
 * handed to MainPresenter, and the refill part coordinator handed to MenuCoordinator. Other
 * binding files read these getters on both sides of a mediator and call registerCoordinators or
 * join on them. The synchronizer is assembled from parking sync, the account sync scheduler and a
 * reservation notification scheduler.
 */
package unnamed

import ru.galnelio.domain.usecase.notification.CancelNotificationsByIdsUseCase
import ru.galnelio.domain.usecase.notification.CreateNotificationsUseCase
import ru.galnelio.domain.usecase.notification.HideNotificationUseCase
import ru.galnelio.domain.usecase.parking.GetParkingSizeUseCase
import ru.galnelio.domain.usecase.reservation.GetNotificationAboutEndReservationIdsLocalUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import ru.galnelio.domain.usecase.reservation.RemoveNotificationAboutEndReservationUseCase
import ru.galnelio.domain.usecase.reservation.SaveReservationIdsLocalUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.GetNotificationParkingFifteenMinutesUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.GetNotificationParkingHasExpiredUseCase
import ru.galnelio.domain.usecase.sync.StartSyncMapObjectUseCase
import ru.galnelio.domain.usecase.time.OnChangeDeltaTimeUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.GetLastSyncParkingUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.StartSyncUseCase

/*
 * The main screen's mediators, ONE of each for the app: the main presenter holds one side of each,
 * the feature that talks to the main screen (refill, map, menu, successful, news, app, fix parking,
 * search) the other, so both sides must be handed the same instance from here.
 */

val ApplicationComponentImpl.mainAndRefillMediator: MainAndRefillMediator
    get() = scoped("mainAndRefillMediator") { MainAndRefillMediator() }

/**
 * The main presenter's binding registers the main presenter as parent here and the MapPresenter
 * from mapControllerProvider as child.
 */
val ApplicationComponentImpl.mainAndMapMediator: MainAndMapMediator
    get() = scoped("mainAndMapMediator") { MainAndMapMediator() }

val ApplicationComponentImpl.mainAndMenuMediator: MainAndMenuMediator
    get() = scoped("mainAndMenuMediator") { MainAndMenuMediator() }

val ApplicationComponentImpl.mainAndSuccessfulMediator: MainAndSuccessfulMediator
    get() = scoped("mainAndSuccessfulMediator") { MainAndSuccessfulMediator() }

val ApplicationComponentImpl.mainAndNewsMediator: MainAndNewsMediator
    get() = scoped("mainAndNewsMediator") { MainAndNewsMediator() }

/**
 * The child side is externalActionHandler, which casts each action to BaseAction.
 */
val ApplicationComponentImpl.mainAndAppMediator: MainAndAppMediator
    get() = scoped("mainAndAppMediator") { MainAndAppMediator() }

val ApplicationComponentImpl.mainAndFixParkingMediator: MainAndFixParkingMediator
    get() = scoped("mainAndFixParkingMediator") { MainAndFixParkingMediator() }

val ApplicationComponentImpl.mainAndSearchMediator: MainAndSearchMediator
    get() = scoped("mainAndSearchMediator") { MainAndSearchMediator() }

/**
 * GetParkingSizeUseCase below receives a parking repository newly built by
 * parkingsRepositoryProvider, not one shared with the map use cases.
 */
val ApplicationComponentImpl.remoteDataSynchronizer: RemoteDataSynchronizer
    get() = scoped("remoteDataSynchronizer") {
        // Arguments by position: parking sync coordinator, account sync scheduler, reservation
        // notification scheduler. ParkingSyncCoordinator takes the last parking sync use case and
        // StartSyncMapObjectUseCase, which also gets the parking size use case and the actual
        // city.
        RemoteDataSynchronizer(
            ParkingSyncCoordinator(
                GetLastSyncParkingUseCase(syncInfoRepositoryProvider.get()),
                StartSyncMapObjectUseCase(
                    timeManager(),
                    StartSyncUseCase(mapObjectsSyncherProvider.get()),
                    GetParkingSizeUseCase(parkingsRepositoryProvider.get()),
                    getActualCity()
                )
            ),
            accountSyncherScheduler,
            reservationRepositoryProvider.get().let { reservations ->
                val notifications = notificationRepositoryProvider.get()
                // The reservation and notification repositories are fetched once and shared by
                // every use case over them, while appSettingsRepositoryProvider.get() is called
                // once for each of the two settings use cases.
                ReservationNotificationScheduler(
                    GetReservationsLocalUseCase(reservations),
                    GetNotificationParkingFifteenMinutesUseCase(appSettingsRepositoryProvider.get()),
                    GetNotificationParkingHasExpiredUseCase(appSettingsRepositoryProvider.get()),
                    CancelNotificationsByIdsUseCase(notifications), CreateNotificationsUseCase(notifications),
                    SaveReservationIdsLocalUseCase(reservations), GetNotificationAboutEndReservationIdsLocalUseCase(reservations),
                    RemoveNotificationAboutEndReservationUseCase(reservations), HideNotificationUseCase(notifications),
                    notificationHelperProvider.get(), timeManager(), OnChangeDeltaTimeUseCase(timeRepositoryProvider.get())
                )
            }
        )
    }

/*
 * The menu's mediators and the refill/vehicles parts' mediators, ONE of each for the app: the menu
 * coordinator (StartMenuBindings.kt) holds one side, the screen it opens the other.
 */

val ApplicationComponentImpl.menuAndPaymentHistoryMediator: MenuAndPaymentHistoryMediator
    get() = scoped("menuAndPaymentHistoryMediator") { MenuAndPaymentHistoryMediator() }

/**
 * Each menu mediator below has the MenuCoordinator from menuOutput as parent;
 * StartMenuOutputBindings joins the child that opens the item's flow.
 */
val ApplicationComponentImpl.menuAndAccountMediator: MenuAndAccountMediator
    get() = scoped("menuAndAccountMediator") { MenuAndAccountMediator() }

val ApplicationComponentImpl.menuAndBankCardsMediator: MenuAndBankCardsMediator
    get() = scoped("menuAndBankCardsMediator") { MenuAndBankCardsMediator() }

/**
 * Typed ActionReceiver; menuOutput joins it to feedbackPartCoordinator, casting what it forwards
 * to ScreenAction.
 */
val ApplicationComponentImpl.menuAndFeedbackMediator: ActionReceiver
    get() = scoped("menuAndFeedbackMediator") { ActionReceiver() }

val ApplicationComponentImpl.menuAndAbonementMediator: MenuAndAbonementMediator
    get() = scoped("menuAndAbonementMediator") { MenuAndAbonementMediator() }

/**
 * Typed NetworkReceiver; its child forwards to finesPresenterProvider.get(), casting to Action2.
 */
val ApplicationComponentImpl.menuAndFinesMediator: NetworkReceiver
    get() = scoped("menuAndFinesMediator") { NetworkReceiver() }

val ApplicationComponentImpl.menuAndAboutAppMediator: MenuAndAboutAppMediator
    get() = scoped("menuAndAboutAppMediator") { MenuAndAboutAppMediator() }

/**
 * Typed FixedTypeAdapter; its child is newsRouterPresenter.
 */
val ApplicationComponentImpl.menuAndNewsMediator: FixedTypeAdapter
    get() = scoped("menuAndNewsMediator") { FixedTypeAdapter() }

val ApplicationComponentImpl.menuAndVehiclesMediator: MenuAndVehiclesMediator
    get() = scoped("menuAndVehiclesMediator") { MenuAndVehiclesMediator() }

val ApplicationComponentImpl.menuAndLegalEntityMediator: MenuAndLegalEntityMediator
    get() = scoped("menuAndLegalEntityMediator") { MenuAndLegalEntityMediator() }

val ApplicationComponentImpl.menuAndCitySelectionMediator: MenuAndCitySelectionMediator
    get() = scoped("menuAndCitySelectionMediator") { MenuAndCitySelectionMediator() }

/**
 * Typed ScreenReceiver; its child dispatches into the fix parking flow coordinator taken from
 * FixParkingComponentImpl.
 */
val ApplicationComponentImpl.menuAndFixParkingMediator: ScreenReceiver
    get() = scoped("menuAndFixParkingMediator") { ScreenReceiver() }

/**
 * Typed StatusReceiver; its child is supportOutputBus cast to SupportNavigationHandler.
 */
val ApplicationComponentImpl.menuAndSupportMediator: StatusReceiver
    get() = scoped("menuAndSupportMediator") { StatusReceiver() }

/**
 * This mediator and the next three are constructor arguments of refillPartCoordinator below, in
 * the order used there.
 */
val ApplicationComponentImpl.refillAndInnerMediator: RefillAndInnerMediator
    get() = scoped("refillAndInnerMediator") { RefillAndInnerMediator() }

val ApplicationComponentImpl.refillAndPaymentMediator: RefillAndPaymentMediator
    get() = scoped("refillAndPaymentMediator") { RefillAndPaymentMediator() }

val ApplicationComponentImpl.refillAndPaymentMethodMediator: RefillAndPaymentMethodMediator
    get() = scoped("refillAndPaymentMethodMediator") { RefillAndPaymentMethodMediator() }

/**
 * Typed FilterReceiver, and passed to RefillActionHandler as its fourth mediator.
 */
val ApplicationComponentImpl.paymentGatedParkingAndRefillMediator: FilterReceiver
    get() = scoped("paymentGatedParkingAndRefillMediator") { FilterReceiver() }

/**
 * Shared by VehicleActionHandler, VehiclesActionHandler and abonementCoordinator, which subscribes
 * to its output for the first VehicleSelectedAction after a PayAbonementEvent.
 */
val ApplicationComponentImpl.vehicleOutputSender: VehicleOutputSender
    get() = scoped("vehicleOutputSender") { VehicleOutputSender() }

val ApplicationComponentImpl.abonementAndVehiclesMediator: AbonementAndVehiclesMediator
    get() = scoped("abonementAndVehiclesMediator") { AbonementAndVehiclesMediator() }

/**
 * vehiclesPartCoordinator registers itself as parent here and a VehiclesActionHandler as child;
 * abonementCoordinator sends SelectVehicleForAbonnementAction to that child.
 */
val ApplicationComponentImpl.vehiclesAndInnerMediator: VehiclesAndInnerMediator
    get() = scoped("vehiclesAndInnerMediator") { VehiclesAndInnerMediator() }

val ApplicationComponentImpl.legalEntityAndVehiclesMediator: LegalEntityAndVehiclesMediator
    get() = scoped("legalEntityAndVehiclesMediator") { LegalEntityAndVehiclesMediator() }

/** The refill part of the menu's coordinator (SwitchingProvider7 4): ONE for the app. */
val ApplicationComponentImpl.refillPartCoordinator: RefillActionHandler
    get() = scoped("refillPartCoordinator") {
        // The also block only reads refillScreenCoordinator and returns the handler unchanged; the
        // read runs after RefillActionHandler is constructed and inside this same scoped call.
        RefillActionHandler(
            refillAndInnerMediator,
            refillAndPaymentMediator,
            refillAndPaymentMethodMediator,
            paymentGatedParkingAndRefillMediator
        ).also { refillScreenCoordinator } // its building joins the refill part's mediators (PaymentBindings.kt)
    }
