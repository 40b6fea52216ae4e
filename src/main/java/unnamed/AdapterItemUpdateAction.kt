package unnamed

/** An item of the profile list is updated. */
object AdapterItemUpdateAction : AdapterItemAction()
