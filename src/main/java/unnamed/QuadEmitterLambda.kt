package unnamed

import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentStartFlowUseCase

/**
 * The emitter body of an effect that captures four values (EffectDispatcher), picked by [kind]:
 * 6 (EffectDispatcher 6, the full selected-parking panel's HandleButtonClicksSideEffect): the
 * panel's pay button was clicked; for a com parking the start of the com payment flow is reported,
 * and the click goes to the map that shows the parking ([ParkingMap], as the light panel hands its
 * clicks on). Answers Unit, as the light panel's twin does.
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
                (output as ParkingMap).onButtonClick(ParkingButtonClickListenerAction(click.id, click.params))
                emitter.onSuccess(Unit)
            }
            else -> throw IllegalArgumentException("QuadEmitterLambda: no body of kind $kind")
        }
    }
}
