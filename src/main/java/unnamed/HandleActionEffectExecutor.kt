package unnamed

import io.reactivex.Single

/**
 * The evacuation detail screen's exit effect: when run, the output leaves the screen, and the
 * effect answers [EvacuationDetailClosed].
 */
class HandleActionEffectExecutor(private val output: EvacuationDetailOutput) : (Any?, Any?) -> Single<Any> {
    override fun invoke(state: Any?, action: Any?): Single<Any> = Single.fromCallable {
        output.back()
        EvacuationDetailClosed
    }
}
