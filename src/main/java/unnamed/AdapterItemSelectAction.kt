package unnamed

/** An item of the profile list is chosen. */
object AdapterItemSelectAction : AdapterItemAction()
