package unnamed

/** An item of the profile list is shown. */
object AdapterItemShowAction : AdapterItemAction()
