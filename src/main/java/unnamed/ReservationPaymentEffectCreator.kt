/*
 * A two-argument function turning payment parking state and an action into a SingleFromEmitter
 * that produces reservation payment sections. It holds the time manager, formatters, text mappers
 * and section factory. Each invocation builds a fresh ReservationPaymentSectionsEmitter around the
 * given state and action, so no emitter is shared between calls. It extends Lambda with arity 2 to
 * match its Function2 signature.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationInfoTextMapper
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationNotAllowedReasonTextMapper
import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory

class ReservationPaymentEffectCreator(
    val timeManager: TimeManager,
    val plateNumberFormatter: PlateNumberFormatter,
    val resourceManager: ResourceManager,
    val currencyResolver: CurrencyResolver,
    val sectionFactory: ReservationPaymentSectionFactory,
    val pastReservationNotAllowedReasonTextMapper: PastReservationNotAllowedReasonTextMapper,
    val pastReservationInfoTextMapper: PastReservationInfoTextMapper
) : Lambda<SingleFromEmitter>(2), Function2<PaymentParkingState, ActionBase, SingleFromEmitter>{
    /**
     * Each dependency goes to the emitter's parameter of the same role (the plate formatter as its
     * vrpFormatter, the currency resolver as its currencyProvider).
     */
    override operator fun invoke(paymentParkingState: PaymentParkingState, action: ActionBase): SingleFromEmitter {
        // State and action are captured here, so the returned single works from the state passed
        // to this call, not from later states.
        val emitter = ReservationPaymentSectionsEmitter(
            action = action,
            state = paymentParkingState,
            resourceManager = resourceManager,
            vrpFormatter = plateNumberFormatter,
            timeManager = timeManager,
            currencyProvider = currencyResolver,
            reservationPaymentSectionFactory = sectionFactory,
            pastReservationInfoTextMapper = pastReservationInfoTextMapper,
            pastReservationNotAllowedReasonTextMapper = pastReservationNotAllowedReasonTextMapper
        )
        return SingleFromEmitter(emitter, 0)
    }
}
