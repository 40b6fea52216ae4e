package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

/**
 * The stream of actions that a map store's effect answers: an [ObservableSource] of actions, so
 * the store subscribes to it like to any observable.
 */
class ReactiveStream private constructor(private val source: Observable<Any>) : ObservableSource<Any> {

    override fun subscribe(observer: Observer<in Any>) = source.subscribe(observer)

    companion object {
        /** A stream of the one [action]. */
        @JvmStatic
        fun just(action: Any): ReactiveStream = ReactiveStream(Observable.just(action))
    }
}
