package unnamed

import io.reactivex.Observable

/** Observable of the source's items mapped by [fn] (Observable.map). */
class StreamMap(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = RxInterop.observable(source).map(RxInterop.function(fn))

    /** One subscription to this stream, shared by all subscribers (Observable.share). */
    fun asSharedStream(): Observable<Any?> = share()
}
