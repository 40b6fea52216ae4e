package unnamed

/** An item is inserted in the profile list. */
object AdapterItemInsertAction : AdapterItemAction()
