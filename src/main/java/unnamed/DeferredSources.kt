package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver

/**
 * Base of the app's own operator classes ([MappedObservable], [FilteredObservable], [EmitterObservable]...):
 * each is an RxJava Observable whose subscribers get the stream that [build] makes from the class's
 * source and function, so the classes can be used wherever RxJava wants an Observable.
 */
abstract class DeferredObservable : Observable<Any?>() {
    protected abstract fun build(): Observable<Any?>

    override fun subscribeActual(observer: Observer<in Any?>) {
        build().subscribe(observer)
    }
}

/** As [DeferredObservable], for the operator classes that are Singles ([MappedSingle], [EmitterSingle]...). */
abstract class DeferredSingle : Single<Any?>() {
    protected abstract fun build(): Single<Any?>

    override fun subscribeActual(observer: SingleObserver<in Any?>) {
        build().subscribe(observer)
    }
}

/** As [DeferredObservable], for the operator classes that are Maybes. */
abstract class DeferredMaybe : Maybe<Any?>() {
    protected abstract fun build(): Maybe<Any?>

    override fun subscribeActual(observer: MaybeObserver<in Any?>) {
        build().subscribe(observer)
    }
}

/** As [DeferredObservable], for the operator classes that are Completables ([ObservableWrapper]...). */
abstract class DeferredCompletable : Completable() {
    protected abstract fun build(): Completable

    override fun subscribeActual(observer: CompletableObserver) {
        build().subscribe(observer)
    }
}

/** As [DeferredObservable], for the operator classes that are Flowables ([MappedFlowable]...). */
abstract class DeferredFlowable : io.reactivex.Flowable<Any?>() {
    protected abstract fun build(): io.reactivex.Flowable<Any?>

    override fun subscribeActual(subscriber: org.reactivestreams.Subscriber<in Any?>) {
        build().subscribe(subscriber)
    }
}
