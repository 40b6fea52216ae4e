package unnamed

/** The held value, null when there is none (the [OptionalValue.value] property under its getter's name). */
fun <T> OptionalValue<T>.getValue(): T? = value
