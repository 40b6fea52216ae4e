package unnamed

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The PIN entry store's ways out, chosen by [kind]: 0 goes back, any other kind opens the new
 * password screen with the PIN of the send action. The source runs the step when subscribed and
 * completes without an action.
 */
class OutputSource(
    private val output: PinRouter,
    private val kind: Int,
) : (Any?, Any?) -> Observable<Any> {

    override fun invoke(state: Any?, action: Any?): Observable<Any> =
        Completable.fromAction {
            when (kind) {
                0 -> output.back()
                else -> output.openNewPassword((action as SelectionAction.ButtonSendPinCodeClicked).pin)
            }
        }.toObservable()
}
