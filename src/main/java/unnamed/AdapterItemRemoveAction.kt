package unnamed

/** An item of the profile list is removed. */
object AdapterItemRemoveAction : AdapterItemAction()
