package unnamed

/**
 * A message waiting in a [ru.galnelio.coreui.view.MessageView]'s queue: the time it was posted,
 * its text and the flags it is dismissed with. The queue gives the earliest-posted message first.
 */
data class QueuedMessage(
    val time: Long,
    val text: String,
    val flags: Int?
) : Comparable<QueuedMessage> {

    override fun compareTo(other: QueuedMessage): Int = time.compareTo(other.time)
}
