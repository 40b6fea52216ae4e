package unnamed

/** An [OptionalValue] of any type, as the result filters and selectors take it. */
typealias ValueOrNone = OptionalValue<*>
