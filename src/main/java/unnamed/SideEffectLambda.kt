package unnamed

import io.reactivex.Single

/**
 * Effects of the payment history container store: kind 0 leaves the screen, kind 1 opens the
 * email report; both call [output] when the effect runs and answer Unit, so no further action of
 * the store follows.
 */
class SideEffectLambda(
    private val output: ContainerOutput,
    private val kind: Int,
) : (Any?, Any?) -> Single<Any> {

    override fun invoke(state: Any?, action: Any?): Single<Any> = Single.fromCallable {
        when (kind) {
            0 -> output.exit()
            else -> output.openReport()
        }
        Unit
    }
}
