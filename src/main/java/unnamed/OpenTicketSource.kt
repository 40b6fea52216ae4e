/*
 * On each subscribe, emits one OpenTicketEvent built from the stored parking, transaction, ticket
 * and departure values.
 */
package unnamed

import io.reactivex.ObservableEmitter

class OpenTicketSource(
    private val parkingId: Int,
    private val transactionId: Int,
    private val ticketNumber: String,
    private val departureTime: String
) : ActionSubscriber {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val event = OpenTicketEvent(
            parkingId,
            transactionId,
            ticketNumber,
            departureTime
        )
        // Only onNext is called; the emitter is not completed here.
        emitter.onNext(event)
    }
}
