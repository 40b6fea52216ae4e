package unnamed

/**
 * The side menu's click on bank cards; the menu's side effect of that item opens it.
 */
object ClickBankCardAction : BaseClickAction() {
    override fun toString(): String = "ClickBankCardAction"
}
