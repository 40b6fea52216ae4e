package unnamed

/**
 * The side menu's click on season tickets and permits; the menu's side effect of that item opens it.
 */
object ClickAbonementsAction : BaseClickAction() {
    override fun toString(): String = "ClickAbonementsAction"
}
