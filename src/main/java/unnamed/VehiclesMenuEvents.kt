package unnamed

/** What the menu sends over its mediator with the vehicles flow when the user picks that item: the vehicles coordinator's open action. */
object VehiclesMenuEvents {
    @JvmField
    val openFromMenu = VehicleActionsHolder.OPEN
}
