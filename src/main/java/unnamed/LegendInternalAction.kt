package unnamed

/** Actions that the map legend's store sends itself. */
sealed class LegendInternalAction : DefaultScreenBase() {

    /** The legend's entries were built for the authorized city. */
    data class ContentLoaded(val content: LegendContent) : LegendInternalAction()
}
