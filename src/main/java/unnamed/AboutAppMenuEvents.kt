package unnamed

/** What the menu sends over its mediator with the about-app flow when the user picks that item: the about-app coordinator's open action. */
object AboutAppMenuEvents {
    @JvmField
    val openFromMenu = OpenAboutAppAction
}
