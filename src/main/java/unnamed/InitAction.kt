package unnamed

/** The parking payment screen was opened (or asked to load again): load what it shows. */
object InitAction : ActionBase() {
    override fun toString(): String = "InitAction"
}
