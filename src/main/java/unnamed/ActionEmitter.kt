/*
 * Emits one SelectionCity per subscription, built from the id of the stored action cast to
 * ClickCity.
 */
package unnamed

import io.reactivex.ObservableEmitter

class ActionEmitter(
    private val action: ActionResult,
    private val kind: Int
) : ActionSubscriber {
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val data = SelectionCity((action as ClickCity).selectedCityId)
        emitter.onNext(data)
    }
}
