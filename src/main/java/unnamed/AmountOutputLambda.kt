package unnamed

import io.reactivex.Single

/**
 * An effect of the refill screen's store on its output [output] (the screen's coordinator,
 * [RefillScreenCoordinator]); [amount] is the sum the screen was opened with (null: none).
 * Kind 25 (ExitScreenSideEffect): the screen is left (router.exit()), answering [RefillExited].
 */
class AmountOutputLambda(
    private val amount: Int?,
    private val output: Any?,
    private val kind: Int
) : (Any?, Any?) -> Any {

    override fun invoke(state: Any?, action: Any?): Any = when (kind) {
        25 -> Single.fromCallable {
            (output as RefillScreenCoordinator).router.exit()
            RefillExited
        }.subscribeOn(MainThreadSchedulers.mainThread())
        else -> throw IllegalArgumentException("AmountOutputLambda: unknown kind $kind")
    }
}
