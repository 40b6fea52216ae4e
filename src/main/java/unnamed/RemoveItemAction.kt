package unnamed

/**
 * An item was removed from the payment methods list.
 */
object RemoveItemAction : AdapterAction()
