package unnamed

/**
 * The side menu's click on the payment history; the menu's side effect of that item opens it.
 */
object ClickHistoryAction : BaseClickAction() {
    override fun toString(): String = "ClickHistoryAction"
}
