package unnamed

/** What the menu sends over its mediator with the account flow when the user picks that item: the account coordinator (AccountActionHandler)'s open action. */
object AccountMenuEvents {
    @JvmField
    val openFromMenu = OpenProfileAction
}
