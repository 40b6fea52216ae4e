/*
 * A labelled task entry. lastRunTime starts at -1 and owner starts as null until a queue is
 * assigned.
 */
package unnamed

abstract class TimedEntry(
    val label: String,
    val enabled: Boolean
) {

    var lastRunTime: Long = -1L
    var owner: TaskQueue? = null

    abstract fun calculateDelay(): Long

    override fun toString(): String {
        return label
    }

}
