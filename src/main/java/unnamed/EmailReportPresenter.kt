package unnamed

import io.reactivex.subjects.PublishSubject

/**
 * The e-mail report screen's output as the app binds it: the screen leaves through [router], and a
 * sent report goes to [events], which the payment history container listens to.
 */
class EmailReportPresenter(val router: Router3) : EmailReportOutput, EmailReportObserver {

    override val events: PublishSubject<Any> = PublishSubject.create()
}
