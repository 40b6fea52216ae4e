package unnamed

/** An optional value under the name that the account's mappers give it: [OptionalValue]. */
typealias OptionalImplNoNull<T> = OptionalValue<T>
