package unnamed

/**
 * The side menu's click on fix parking; the menu's side effect of that item opens it.
 */
object ClickFixParkingAction : BaseClickAction() {
    override fun toString(): String = "ClickFixParkingAction"
}
