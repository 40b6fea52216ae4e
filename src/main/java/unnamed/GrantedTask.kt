package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * A task that answers at once with [value] (such as the result of a permission request: the
 * permission and whether it was granted).
 */
class GrantedTask(private val value: Any, private val kind: Int) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        emitter.onSuccess(value)
    }
}
