package unnamed

import com.yandex.mapkit.map.Map

import ru.garrotor.fedfeaturesignin.singinbyemail.internal.InputEmailScreen
import ru.garrotor.fedfeatureticket.lostticket.internal.presentation.view.LostTicketScreen

import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * The end of the map controller's move to [coordinates] (kind 2): the one who asked for the move
 * is told the map is ready. Kind 21: the renewal screen's payment method click ([callback] the
 * renewal presenter, [coordinates] the [RenewalState]): the payment methods of a reservation open,
 * with Google Pay when the city's config offers it for reservations.
 */
class MapActionTask(
    private val callback: Any?,
    private val coordinates: Any?,
    private val kind: Int
) : Map.CameraCallback, EmitterSource {

    override fun onMoveFinished(completed: Boolean) {
        YandexMapController.notifyMapCallback(callback as MapReadyCallback, coordinates as MapCoordinates, completed)
    }

    override fun emit(emitter: Emitter) {
        when (kind) {
            20 -> {
                (callback as RefillScreenCoordinator).coordinatorSender.sendBack(SelectPaymentMethodAction(PayMethodsSet.PayMethodsRefill, true))
                emitter.onNext(EmptyState)
            }
            21 -> {
                val presenter = callback as PaymentPresenterImpl
                val state = coordinates as RenewalState
                val isGooglePayAvailable = state.config.payMethods?.reservation.orEmpty()
                    .any { it.method == PayMethodInfo.PaymentMethod.GOOGLE_PAY }
                presenter.openPaymentMethods(PayMethodsSet.PayMethodsReservation, isGooglePayAvailable)
                emitter.onNext(EmptyState)
            }
            29 -> {
                // The edited vehicle is saved: the edit vehicle screen closes ([coordinates] its output).
                (coordinates as EditVehiclePresenter).router.exit()
                emitter.onNext(EditVehicleExited)
            }
            4 -> {
                // The menu's support items (ActionEffect 13: [callback] the ClickSupportAction, [coordinates] the
                // menu's output): feedback and support open their flows through the menu's mediators; the chat
                // bot's screen is no part of the app (ChatBotApi ships no engine), so nothing opens for it.
                val menu = coordinates as MenuCoordinator
                when ((callback as ClickSupportAction).type) {
                    MenuItemType.FEEDBACK -> menu.menuAndFeedbackMediator.send(OpenFeedbackScreen)
                    MenuItemType.SUPPORT -> menu.menuAndSupportMediator.send(OpenSupportAction)
                    else -> Unit
                }
                menu.returnToMain()
                emitter.onSuccess(UnitOutcome.instance)
            }
            26, 27 -> {
                // The password restore's success screens close (26 e-mail: [callback] its RouterNavigator; 27 phone: its
                // Routable, [coordinates] the close action): back to the sign-in the restore started from.
                if (kind == 26) (callback as RouterNavigator).router.backTo(InputEmailScreen((coordinates as CityRef).cityId, coordinates.city))
                else (callback as Routable).route(coordinates)
                emitter.onComplete()
            }
            1 -> {
                // A tap on the map away from its objects, or no location to move to (MapActionHandler 3,
                // the map's MapTapEvent; [coordinates] the map's presenter): the map's reducer keeps its
                // state, and the presenter has nothing to open for it, so the stream ends without an action.
                emitter.onComplete()
            }
            11 -> {
                // The payment history's tabs (ObservableFactoryLambda 22: [callback] the authorized city's use case,
                // [coordinates] the resource manager): street parking always, barrier (com) parking when the city
                // has com parkings; the tab row shows only with more than one tab.
                val city = (callback as ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase).getAuthorizedCity()
                val resources = coordinates as ResourceManager
                val tabs = arrayListOf(PaymentHistoryEntry(ru.galnelio.domain.entity.paymenthistory.PaymentHistoryType.PARKING_PAYMENT_HISTORY, resources.getString(StringRes.street_parking)))
                if (city.features.comParking.isEnabled) {
                    tabs.add(PaymentHistoryEntry(ru.galnelio.domain.entity.paymenthistory.PaymentHistoryType.COMPARKING_PAYMENT_HISTORY, resources.getString(StringRes.barrier_parking)))
                }
                emitter.onNext(TabsSetAction(tabs, tabs.size > 1))
            }
            28 -> {
                // The enter-ticket screen's lost-ticket help (ActionFactoryLambda3 1: [callback] the screen's
                // TicketCoordinator, [coordinates] the ZoneParkingInfo of its state) opens for that zone.
                val info = coordinates as ZoneParkingInfo
                (callback as TicketCoordinator).router.navigateTo(LostTicketScreen(info.zoneNumber, info.parkingName))
                emitter.onComplete()
            }
            else -> super.emit(emitter)
        }
    }
}
