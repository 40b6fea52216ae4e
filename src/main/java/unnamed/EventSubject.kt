package unnamed

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * The event relay of the app's event sources: what it is sent goes to the observers subscribed at that time
 * (RxJava's PublishSubject); made with a public constructor or [create].
 */
open class EventSubject<T> : io.reactivex.subjects.Subject<T>() {
    private val subject: PublishSubject<T> = PublishSubject.create()

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    override fun onNext(t: T & Any) = subject.onNext(t)

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()

    override fun hasObservers(): Boolean = subject.hasObservers()

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable

    companion object {
        @JvmStatic
        fun <T> create(): EventSubject<T> = EventSubject()
    }
}
