package unnamed

/** The payment page sent the user back to the menu. */
object OpenMenuEffect {
    override fun toString(): String = "OpenMenuEffect"
}
