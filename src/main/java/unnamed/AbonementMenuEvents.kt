package unnamed

/** What the menu sends over its mediator with the season tickets flow when the user picks that item: the season tickets coordinator's open action. */
object AbonementMenuEvents {
    @JvmField
    val openFromMenu = OpenAbonementsAction
}
