package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * The body of a single that sends one event out of a screen, chosen by [kind]: 1 leaves the
 * refill's success screen through [output] ([flag]: back to the main screen). The single answers
 * [Unit], an action that no reducer acts on.
 */
class SendSingleEventLambda(
    private val kind: Int,
    private val output: RefillSuccessfulOutput,
    private val flag: Boolean,
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            1 -> output.output(flag)
        }
        emitter.onSuccess(Unit)
    }
}
