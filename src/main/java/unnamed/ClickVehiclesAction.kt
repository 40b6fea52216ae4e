package unnamed

/**
 * The side menu's click on vehicles; the menu's side effect of that item opens it.
 */
object ClickVehiclesAction : BaseClickAction() {
    override fun toString(): String = "ClickVehiclesAction"
}
