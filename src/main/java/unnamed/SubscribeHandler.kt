package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * The body of a single that sends one event out of a screen, chosen by [kind]: 26 leaves the
 * about-app screen through its [owner] output. The single answers [Unit], an action that no
 * reducer acts on.
 */
class SubscribeHandler(
    private val owner: Any,
    private val kind: Int,
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            26 -> (owner as LicenseOutput).accept(LicenseOutputEvent.ExitScreen)
            else -> throw IllegalArgumentException("Unknown subscribe handler kind $kind")
        }
        emitter.onSuccess(Unit)
    }
}
