package unnamed

/**
 * The enter-ticket screen's parameters for the cost request are ready: [state] carries the entered
 * ticket and the parking it belongs to.
 */
data class CostParamsBuilt(val state: TicketState) : BaseErrorEvent()
