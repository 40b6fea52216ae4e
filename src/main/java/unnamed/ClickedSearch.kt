package unnamed

/** The search button of the nearest-reservation panel was clicked. */
object ClickedSearch : ClickedAction() {
    override fun toString(): String = "ClickedSearch"
}
