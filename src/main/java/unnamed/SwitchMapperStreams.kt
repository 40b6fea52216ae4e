package unnamed

import io.reactivex.Observable

/**
 * Each item mapped by [mapper] to a stream (its kind names the stream's type: kind 0 an
 * ObservableSource), switching to the newest stream as items come (Observable.switchMap).
 */
@Suppress("UNCHECKED_CAST")
fun Observable<*>.switchMap(mapper: SwitchMapper): Observable<Any?> =
    (this as Observable<Any?>).switchMap { RxInterop.observable(mapper.apply(it)) }
