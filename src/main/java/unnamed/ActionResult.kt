package unnamed

/** Base of the results that a store's effects answer, to be reduced as actions. */
abstract class ActionResult {

    /** Nothing to report: the reducer leaves the state as it is. */
    object Empty : ActionResult()

    /** The action was taken care of; the reducer leaves the state as it is. */
    object Handled : ActionResult()
}
