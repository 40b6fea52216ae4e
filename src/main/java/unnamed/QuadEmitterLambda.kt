package unnamed

import ru.galnelio.domain.entity.zone.ZoneType
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentStartFlowUseCase
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.view.EnterTicketScreen

/**
 * The emitter body of an effect that captures four values (EffectDispatcher), picked by [kind]:
 * 6 (EffectDispatcher 6, the full selected-parking panel's HandleButtonClicksSideEffect): the
 * panel's pay button was clicked; for a com parking the start of the com payment flow is reported,
 * and the map that shows the parking ([MainViewModel]) is asked to open the payment of parking in
 * its zone ([ZoneParamsAction] with [PaymentParams]), or for a gated or commercial (closed) zone the
 * entry of the parking's ticket ([EnterTicketScreen]); a click without a zone goes to the map as the
 * light panel hands its clicks on ([ParkingMap]). Answers Unit, as the light panel's twin does.
 */
class QuadEmitterLambda(
    private val kind: Int,
    private val action: Any?,
    private val output: Any?,
    private val state: Any?,
    private val useCase: Any?,
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        when (kind) {
            6 -> {
                val click = action as AdapterItemClickListenerAction
                if ((state as SelectedParkingState).comParking != null) {
                    (useCase as AnalyticsComPaymentStartFlowUseCase).invoke()
                }
                // The map opens the payment of parking in the parking's zone (MainActionHandler 4).
                val parking = state.parking
                val zone = parking?.zone
                // A gated or commercial (closed) parking is paid by its ticket: the map opens the ticket's entry.
                if (zone != null && (zone.type == ZoneType.GATED || zone.type == ZoneType.CLOSED)) {
                    (output as MapViewModel).router.navigateTo(EnterTicketScreen(zone.number, parking.name ?: "", zone.type!!, parking.id))
                } else if (parking?.zone != null) {
                    (output as MainViewModel).actions.post(
                        ZoneParamsAction(PaymentParams(parking.id, parking.zone!!.number, parking.name, state.city?.cityTitle, null))
                    )
                } else {
                    (output as ParkingMap).onButtonClick(ParkingButtonClickListenerAction(click.id, click.params))
                }
                // Answers no action: the click's work is handed on above (the panel store's filters take only its own actions).
            }
            else -> throw IllegalArgumentException("QuadEmitterLambda: no body of kind $kind")
        }
    }
}
