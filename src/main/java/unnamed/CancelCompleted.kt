package unnamed

/** The store's answer to [CancelAction]: the cancel went through. */
object CancelCompleted : BaseAction3() {
    override fun toString(): String = "CancelCompleted"
}
