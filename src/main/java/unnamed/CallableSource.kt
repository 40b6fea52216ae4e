package unnamed

/**
 * A source that fails, when subscribed to, with the error its callable gives: the same operator as
 * [SupplierSource] (DeferredRequest builds it as SupplierSource(FallbackSupplier(4), 2)).
 */
typealias CallableSource = SupplierSource
