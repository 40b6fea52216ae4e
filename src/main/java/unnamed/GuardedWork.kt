package unnamed

/**
 * A piece of store work run under the event store's guard (in a transaction); answers its result.
 */
interface GuardedWork {
    fun execute(): Any?
}
