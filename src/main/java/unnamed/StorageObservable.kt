package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer

/**
 * The values of a key of the observable local storage: [source] emits the current value and then
 * each new one. [kind] only tells the call sites apart.
 */
class StorageObservable(@JvmField val source: Any, @JvmField val kind: Int) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        @Suppress("UNCHECKED_CAST")
        Observable.create(source as ObservableOnSubscribe<Any>).subscribe(observer)
    }
}
