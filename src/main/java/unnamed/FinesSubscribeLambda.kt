package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * The fines screen's effects that read only its state; [kind] picks which: 1, the evacuations
 * were asked for ([StateReducerLambda] 3): the evacuations tab is selected.
 */
class FinesSubscribeLambda(
    private val state: FinesState,
    private val kind: Int,
) : SingleOnSubscribe<Any?> {

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        when (kind) {
            else -> emitter.onSuccess(SetSelectedTab(TabType.EVACUATIONS))
        }
    }
}
