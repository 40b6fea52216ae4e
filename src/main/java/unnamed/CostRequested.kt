package unnamed

/** The enter-ticket screen asks for the cost of its ticket; the store then builds the request's parameters. */
object CostRequested : BaseErrorEvent()
