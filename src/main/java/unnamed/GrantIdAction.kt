package unnamed

/** Leaves the payment of a grant and returns its id to the screen that opened the payment. */
data class GrantIdAction(val grantId: Int) : NavigationAction()
