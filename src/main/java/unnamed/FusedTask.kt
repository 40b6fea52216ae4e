package unnamed

/** A task that gives its stream itself, without an adapter. */
interface FusedTask {
    fun toStream(): TaskStream
}
