package unnamed

/** What the menu sends over its mediator with the fix parking flow when the user picks that item: the fix parking coordinator's open action. */
object FixParkingMenuEvents {
    @JvmField
    val openFromMenu = FixParkingOpenAction
}
