package unnamed

import io.reactivex.ObservableEmitter

class OutputSubscriber(
    val output: TicketScope,
    val kind: Int
) : ActionSubscriber {
    /**
     * Both branches cast output to PaymentCoordinator and fail with ClassCastException for any
     * other TicketScope.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Kind 0 only resets and emits nothing; every other kind restores savedState and emits
        // SuccessFailure.
        when (kind) {
            0 -> {
                val o = output as PaymentCoordinator
                o.processor.reset()
            }
            else -> {
                val o = output as PaymentCoordinator
                o.processor.restore(o.savedState)
                emitter.onNext(SuccessFailure)
            }
        }
    }
}
