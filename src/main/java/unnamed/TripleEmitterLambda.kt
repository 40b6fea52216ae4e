package unnamed

import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationInfoTextMapper
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationNotAllowedReasonTextMapper

/**
 * The emitter body of an effect that captures three values (EffectDispatcher), picked by [kind]:
 * 25 (EffectDispatcher 24, MapReservationInfoSideEffect) turns the payment parking state's past
 * reservation info into its text, in the configured time zone, and gives it as [SetDialogInfo]
 * (an empty text when there is no info). The other kinds that EffectDispatcher builds (16-20, 22:
 * com-parking and gated-parking payment, payment methods list) have no body yet.
 */
class TripleEmitterLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        when (kind) {
            25 -> {
                val state = first as ReservationState
                val infoMapper = second as PastReservationInfoTextMapper
                val reasonMapper = third as PastReservationNotAllowedReasonTextMapper
                val text = state.pastReservationInfo?.let {
                    infoMapper.buildReservationText(it, state.config.timezone, reasonMapper)
                } ?: ""
                emitter.onSuccess(SetDialogInfo(text))
            }
            else -> throw IllegalArgumentException("TripleEmitterLambda: no body of kind $kind")
        }
    }
}
