package unnamed

/** The user pressed back on the map legend. */
object LegendBackPressed : DefaultScreenBase() {
    override fun toString(): String = "LegendBackPressed"
}
