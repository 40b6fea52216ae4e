package unnamed

/**
 * Supplies a screen's click subject as the stream of its source: kind 0 (the add-document clicks,
 * as Unit) and kind 4 (the fines list's update clicks) both hand on the subject itself, so each
 * subscriber sees the clicks made after it subscribed.
 */
class SubjectSource(private val subject: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = subject
}
