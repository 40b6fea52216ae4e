package unnamed

/**
 * A growable ring buffer of pending tasks (the event loop's queue of unconfined tasks). The event
 * loop reads and writes [elements], [head] and [tail] itself; [capacity] must be a power of two,
 * as the loop wraps indexes by masking with the size less one.
 */
class TaskQueue(capacity: Int) {

    @JvmField
    var elements: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    var head: Int = 0

    @JvmField
    var tail: Int = 0
}
