package unnamed

/** An [OptionalValue] of any value, as the reservation start steps take a request's answer. */
typealias OptionalWrapper = OptionalValue<*>
