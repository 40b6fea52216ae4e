package unnamed

/** Open the list of all news. */
object ShowAllNews : Action() {
    override fun toString(): String = "ShowAllNews"
}
