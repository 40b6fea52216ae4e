package unnamed

/** The state of a view before any other is known. */
object DefaultViewState : ViewState() {
    override fun toString(): String = "DefaultViewState"
}
