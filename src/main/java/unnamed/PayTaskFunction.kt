package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * The pay step that runs once the selected pay method is saved (the saved result is not read):
 * sends the payment request of [dto] through the screen's output and answers
 * [PaymentRequestSentAction]. [kind] 3: the parking payment screen ([output] a [ReservationPresenter],
 * [state] a [PaymentParkingState]); 5: the renewal screen ([RenewalReservationOutput], [RenewalState]).
 */
class PayTaskFunction(
    @JvmField val kind: Int,
    @JvmField val output: Any?,
    @JvmField val dto: ReservationDto,
    @JvmField val state: Any?,
    @JvmField val deeplinkParams: HashMap<String, String>
) : (Any?) -> Any {

    override fun invoke(saved: Any?): Any = PayTasks.startPayment(kind == 3, output, dto, state, deeplinkParams)
}

/** What [PayTaskFunction] and [PayTaskCallable] share: the request, by the flow's own output. */
internal object PayTasks {

    fun startPayment(parking: Boolean, output: Any?, dto: ReservationDto, state: Any?, deeplinkParams: HashMap<String, String>): Any {
        val params = HashMap<String, Any>(deeplinkParams)
        if (parking) {
            val paymentState = state as PaymentParkingState
            (output as ReservationPresenter).startPayment(paymentState.paymentAccountId, params, paymentState.enoughMoneyState, dto)
        } else {
            val renewalState = state as RenewalState
            (output as RenewalReservationOutput).startPayment(renewalState.paymentAccountId, params, renewalState.enoughMoneyState, dto)
        }
        return PaymentRequestSentAction(dto)
    }
}
