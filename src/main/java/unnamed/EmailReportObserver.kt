package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Is told that the payment history report was sent by e-mail: the report screen puts
 * [EmailReportEvent] into [events], and the payment history container listens to the same stream
 * as [subject].
 */
interface EmailReportObserver {

    val events: PublishSubject<Any>

    val subject: Observable<Any>
        get() = events
}
