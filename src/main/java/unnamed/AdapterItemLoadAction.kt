package unnamed

/** The profile list is loaded. */
object AdapterItemLoadAction : AdapterItemAction()
