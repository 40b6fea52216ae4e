package unnamed

/**
 * The side menu's click on the balance: the refill of the account; the menu's side effect of that item opens it.
 */
object ClickRefillAccountAction : BaseClickAction() {
    override fun toString(): String = "ClickRefillAccountAction"
}
