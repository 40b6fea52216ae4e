package unnamed

/**
 * The side menu's click on the profile (the user's name or phone): the profile, or sign-in when there is none; the menu's side effect of that item opens it.
 */
object ClickAccountAction : BaseClickAction() {
    override fun toString(): String = "ClickAccountAction"
}
