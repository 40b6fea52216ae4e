package unnamed

import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

/** The key of a value that is the value itself (RxJava's identity function), for keyed comparisons. */
val FlowableChecks.Companion.instance: io.reactivex.functions.Function<Any?, Any?>
    get() = Functions.identity()

/** The Google Pay status, once asked for, as a stream of its one value. */
@Suppress("UNCHECKED_CAST")
fun MappedSingle.asStream(): Observable<Any?> = toObservable() as Observable<Any?>

/**
 * Each item mapped by [mapper] to a stream whose items are merged into one (Observable.flatMap, as
 * [flatMapWith]): the pay-method loaders map each status and config to the stream of their selection.
 */
fun Observable<*>.mapWith(mapper: io.reactivex.functions.Function<*, *>): Observable<Any?> = flatMapWith(mapper)
