package unnamed

/** Another name of [OptionalValue]. */
typealias Optional<T> = OptionalValue<T>
