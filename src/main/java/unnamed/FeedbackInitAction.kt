package unnamed

/** The feedback store's start action: sent once its sources are subscribed; no reducer changes the state for it. */
object FeedbackInitAction {
    override fun toString(): String = "FeedbackInitAction"
}
