package unnamed

/**
 * A source that fails, when subscribed to, with the error its callable gives: the same operator as
 * [SupplierSource] (DeferredRequest builds it as SupplierSource(FallbackSupplier(4), 2)).
 */
typealias CallableSource = SupplierSource

/** The app's name for RxJava's Observable, the type its sources are handed on as. */
typealias ReactiveSource<T> = io.reactivex.Observable<T>
