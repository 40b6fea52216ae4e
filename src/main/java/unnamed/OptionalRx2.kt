package unnamed

/** The value that may be absent, under the name the config mapping uses for it. */
typealias OptionalRx2<T> = OptionalValue<T>
