package unnamed

/**
 * The side menu's click on settings; the menu's side effect of that item opens it.
 */
object ClickSettingsAction : BaseClickAction() {
    override fun toString(): String = "ClickSettingsAction"
}
