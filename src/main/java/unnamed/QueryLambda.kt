package unnamed

/** Filters of (state, action) for the gated parking payment's store. */
object QueryLambda {

    /**
     * The ticket section (TicketScreenStore) is built while the screen's state ([ActionMarker2]) has
     * none yet, and again when the ticket's cost comes, which the section shows.
     */
    @JvmField
    val ticketQuery: (Any?, Any?) -> Boolean = { state, action ->
        state is ActionMarker2 && (state.sectionTicket == null || action is CostSetAction)
    }
}
