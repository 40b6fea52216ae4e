package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * The body of a single that sends one event out of a screen for the store's [action], chosen by
 * [kind]: 13 opens the app's own store page (by the package of the action's context) through the
 * about-app screen's [owner] output. The single answers [Unit], an action that no reducer acts on.
 */
class ActionSubscribeHandler(
    private val owner: Any,
    private val action: Any,
    private val kind: Int,
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            13 -> {
                val packageName = (action as ContextAction).context.packageName
                (owner as LicenseOutput).accept(LicenseOutputEvent.OpenUrl("market://details?id=$packageName"))
            }
            else -> throw IllegalArgumentException("Unknown action subscribe handler kind $kind")
        }
        emitter.onSuccess(Unit)
    }
}
