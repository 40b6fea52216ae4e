package unnamed

/** Takes the actions of type [T] that are sent to it. */
interface ActionConsumer<T> {
    fun consume(action: T)
}
