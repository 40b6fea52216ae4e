package unnamed

/**
 * The side menu's click on about the app; the menu's side effect of that item opens it.
 */
object ClickAboutAppAction : BaseClickAction() {
    override fun toString(): String = "ClickAboutAppAction"
}
