package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The payment flow's results: the payment screen sends them ([send]), the screen that started
 * the payment listens ([getAsObservable], [output]). One instance per app (DependencyFactory3 case 1).
 * Only what is sent while someone listens reaches them.
 */
class PayOutputHolder : PayOutputRepository, PayOutputSender {

    @JvmField
    val subject: PublishSubject<Any> = PublishSubject.create()

    val output: Observable<Any>
        get() = subject

    override fun send(output: PayOutputResult) {
        subject.onNext(output)
    }

    override fun getAsObservable(): Observable<*> = subject
}
