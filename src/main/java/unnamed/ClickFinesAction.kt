package unnamed

/**
 * The side menu's click on fines and evacuations; the menu's side effect of that item opens it.
 */
object ClickFinesAction : BaseClickAction() {
    override fun toString(): String = "ClickFinesAction"
}
