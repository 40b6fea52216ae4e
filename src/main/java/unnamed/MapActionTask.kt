package unnamed

import com.yandex.mapkit.map.Map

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
                (callback as RefillActionHandler2).coordinatorSender.sendBack(SelectPaymentMethodAction(PayMethodsSet.PayMethodsRefill, true))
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
            else -> super.emit(emitter)
        }
    }
}
