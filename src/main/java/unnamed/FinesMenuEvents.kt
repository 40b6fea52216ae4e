package unnamed

/** What the menu sends over its mediator with the fines flow when the user picks that item: the fines coordinator (FinesPresenter)'s open action. */
object FinesMenuEvents {
    @JvmField
    val openFromMenu = OpenFinesAction
}
