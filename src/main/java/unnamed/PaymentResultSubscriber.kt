package unnamed

/**
 * The commercial parking session info screen's way out (EffectLambda 3 and 4, while the state's
 * flag is raised): built as (resourceManager, state) it emits [OpenNotSuccessful] with the payment
 * error; built as (state, resourceManager) it emits [OpenSuccessful] with the texts that
 * ComParkingPaymentStepMapper gives a paid parking (paid, can leave now, free exit until the
 * departure time's "HH:mm"). The open handlers then navigate, and the reducer lowers the flag.
 */
class PaymentResultSubscriber private constructor(
    private val state: ComParkingSessionInfoState,
    private val resourceManager: ResourceManager,
    private val successful: Boolean
) : EmitterSource {

    constructor(resourceManager: ResourceManager, state: ComParkingSessionInfoState) : this(state, resourceManager, false)

    constructor(state: ComParkingSessionInfoState, resourceManager: ResourceManager) : this(state, resourceManager, true)

    override fun emit(emitter: Emitter) {
        val departureTime = state.departureTime.orEmpty()
        if (successful) {
            val params = SuccessfulParams(
                header = resourceManager.getString(ComParkingStringRes.payment_parking_successful_parking_paid),
                subheader = resourceManager.getString(ComParkingStringRes.paymentcomparking_paymentcomparking_can_leave_now),
                // The departure time (ISO text) is shown as ComParkingPaymentStepMapper shows a free exit: "HH:mm".
                footer = resourceManager.getFormattedString(
                    ComParkingStringRes.paymentcomparking_paymentcomparking_free_exit,
                    if (departureTime.isEmpty()) "" else DateFormatter.formatTime(ParsedDateTime.parse(departureTime))
                )
            )
            emitter.emit(OpenSuccessful(params))
        } else {
            val params = NotSuccessfulParams(state.paymentError?.message.orEmpty(), "", "")
            emitter.emit(
                OpenNotSuccessful(params, state.parkingId, state.transactionId, state.ticketNumber, departureTime)
            )
        }
    }
}
