package unnamed

import io.reactivex.ObservableEmitter

class OutputSubscriber(
    val output: TicketScope,
    val kind: Int
) : ActionSubscriber {
    /**
     * Both branches cast output to TicketCoordinator and fail with ClassCastException for any
     * other TicketScope.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Kind 0 only goes back and emits nothing; every other kind opens the scanner screen and emits
        // SuccessFailure.
        when (kind) {
            0 -> {
                val o = output as TicketCoordinator
                o.router.exit()
            }
            else -> {
                val o = output as TicketCoordinator
                o.router.navigateTo(o.scannerScreen)
                emitter.onNext(SuccessFailure)
            }
        }
    }
}
