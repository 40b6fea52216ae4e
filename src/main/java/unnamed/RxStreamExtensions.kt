package unnamed

import io.reactivex.Observable

/** The stream less each item equal to the one just before it (Observable.distinctUntilChanged). */
@Suppress("UNCHECKED_CAST")
fun Observable<*>.distinctValues(): Observable<Any?> = (this as Observable<Any?>).distinctUntilChanged()

/** The stream's first item only, then completion (Observable.take(1)). */
@Suppress("UNCHECKED_CAST")
fun Observable<*>.takeFirst(): Observable<Any?> = (this as Observable<Any?>).take(1)
