package unnamed

/**
 * The side menu's click on the selected city: the change of city; the menu's side effect of that item opens it.
 */
object ClickChangeCityAction : BaseClickAction() {
    override fun toString(): String = "ClickChangeCityAction"
}
