package unnamed

/** The search screen is done (back was pressed): its output closes it. */
object SearchDone : MapSearchEvent() {
    override fun toString(): String = "SearchDone"
}
