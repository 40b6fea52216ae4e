package unnamed

/**
 * The feedback store's start action: sent once its sources are subscribed; it starts the loads of the
 * selected and the desired subject (ActionFilter2 kinds 20 and 21).
 */
object FeedbackInitAction : BaseSubjectAction() {
    override fun toString(): String = "FeedbackInitAction"
}
