package unnamed

/** A value that may be absent ([OptionalValue] of any type), under the name the sync steps read results by. */
typealias OptionalResult = OptionalValue<*>
