package unnamed

/** An item of the profile list is moved. */
object AdapterItemMoveAction : AdapterItemAction()
