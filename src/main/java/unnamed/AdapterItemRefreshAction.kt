package unnamed

/** The profile list is refreshed. */
object AdapterItemRefreshAction : AdapterItemAction()
