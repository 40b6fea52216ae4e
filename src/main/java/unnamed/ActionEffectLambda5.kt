package unnamed

/**
 * Строит поток эффекта для действия; [id] выбирает, с какими типами состояния и действия работать.
 * (0: the commercial parking payment history's error, 1: the payment history's error; the error goes
 * into the screens' shared error subject, [relay].)
 */
class ActionEffectLambda5(
    private val relay: ActionRelay,
    private val id: Int
) : (Any?, Any?) -> Any {
    /**
     * Casts fail with ClassCastException if the state or action type does not match the branch
     * chosen by id.
     */
    override fun invoke(state: Any?, action: Any?): Any {
        return when (id) {
            0 -> {
                state as ComparkingPaymentHistoryState
                EmitterStream(ActionEmitterSource(action as ErrorAction2, relay, 9), 2)
            }
            else -> {
                state as PaymentHistoryState2
                EmitterStream(ActionEmitterSource(action as ErrorEffect, relay, 10), 2)
            }
        }
    }
}
