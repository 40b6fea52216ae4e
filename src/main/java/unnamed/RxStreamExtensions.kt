package unnamed

import io.reactivex.Observable

/** The stream less each item equal to the one just before it (Observable.distinctUntilChanged). */
@Suppress("UNCHECKED_CAST")
fun Observable<*>.distinctValues(): Observable<Any?> = (this as Observable<Any?>).distinctUntilChanged()

/** The stream's first item only, then completion (Observable.take(1)). */
@Suppress("UNCHECKED_CAST")
fun Observable<*>.takeFirst(): Observable<Any?> = (this as Observable<Any?>).take(1)

/**
 * Each item mapped by [mapper] to a stream (an observable, or a single, maybe or completable, as
 * the callers' mappers answer), whose items are merged into one (Observable.flatMap); the app's
 * function adapters (Mapper2, FunctionAdapterBase, ...) are io.reactivex Functions.
 */
@Suppress("UNCHECKED_CAST")
fun Observable<*>.flatMapWith(mapper: io.reactivex.functions.Function<*, *>): Observable<Any?> =
    (this as Observable<Any?>).flatMap { RxInterop.observable((mapper as io.reactivex.functions.Function<Any?, Any?>).apply(it)) }
