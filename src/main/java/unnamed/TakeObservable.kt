package unnamed

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * The first [count] values of [source], then completion (take).
 */
class TakeObservable(@JvmField val source: Any?, @JvmField val count: Long) : Observable<Any?>() {

    override fun subscribeActual(observer: Observer<in Any?>) {
        RxInterop.observable(source).take(count).subscribe(observer)
    }
}
