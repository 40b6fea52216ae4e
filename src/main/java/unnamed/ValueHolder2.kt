package unnamed

/** A holder of a composition local's current value: a fixed one or a snapshot state. */
typealias ValueHolder2<T> = androidx.compose.runtime.State<T>
