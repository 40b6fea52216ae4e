package unnamed

/** A holder of a composition local's current value: a fixed one or a snapshot state. */
interface ValueHolder2<T> {
    val value: T
}
