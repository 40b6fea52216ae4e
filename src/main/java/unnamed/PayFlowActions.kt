package unnamed

/**
 * Payment store actions of the flow itself that carry no data.
 */
object PayFlowActions {

    /** The payment screen has nothing to pay (no pay method set): the flow is left. */
    object Dismiss : PayAction()

    @JvmField val DISMISS: PayAction = Dismiss
}
