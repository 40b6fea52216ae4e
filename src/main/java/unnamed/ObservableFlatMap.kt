package unnamed

import io.reactivex.ObservableSource

/**
 * RxJava's flatMap under the name the map's retry mapper calls it by (ResultMapper11 26), with an untyped
 * [mapper] (such as a [FunctionAdapter]) that gives each item's source.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.r(mapper: Mapper2<Any?, Any?>): Observable<Any?> =
    flatMap { mapper.apply(it as Any) as ObservableSource<Any?> }
