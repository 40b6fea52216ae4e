package unnamed

import io.reactivex.Observable

/**
 * One connection to [source] shared by all its subscribers: it starts with the first subscriber,
 * ends with the last, and gives a late subscriber the latest value at once.
 */
class SharedSource(@JvmField val source: Any?) {

    @JvmField
    val shared: Observable<Any?> = RxInterop.observable(source).replay(1).refCount()
}
