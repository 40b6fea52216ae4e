package unnamed

import io.reactivex.Single

/** The Single that [mapper] gives for the value of this one (Single.flatMap), with the app's function adapters. */
@Suppress("UNCHECKED_CAST")
fun Single<*>.flatMap(mapper: FunctionAdapterBase): Single<Any?> =
    (this as Single<Any?>).flatMap { RxInterop.single(mapper.apply(it)) }
