package unnamed

/** An item of the profile list is hidden. */
object AdapterItemHideAction : AdapterItemAction()
