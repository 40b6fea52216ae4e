package unnamed

/** The data provider's object result handler, under the name that `unnamed` files use. */
typealias ObjectResultHandler<T> = ru.galnelio.dataprovider_realm.ObjectResultHandler<T>
