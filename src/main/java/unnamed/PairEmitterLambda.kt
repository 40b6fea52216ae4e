package unnamed

/**
 * The body of a single that two captured values make (EffectDispatcher). Kind 6 (the commercial
 * parking session info screen's exit, ExitComParkingSessionInfoSideEffect): the screen's output
 * goes back to the map and the store hears [ResultReturned], which ends the exit click. Kind 19
 * (EffectDispatcher 25, the payment settings router) has no caller and no body.
 */
class PairEmitterLambda(private val first: Any?, private val second: Any?, private val kind: Int) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        when (kind) {
            6 -> {
                (first as ParkingSessionInfoPresenter).router.navigate(BackToMapAction)
                emitter.onSuccess(ResultReturned)
            }
            else -> throw IllegalArgumentException("PairEmitterLambda kind $kind has no body")
        }
    }
}
