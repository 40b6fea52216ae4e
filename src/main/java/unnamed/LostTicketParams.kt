package unnamed

/**
 * What the lost-ticket screen opens with, taken from the enter-ticket screen's state: the zone
 * and the name of the parking whose ticket was lost.
 */
data class LostTicketParams(val zoneNumber: String, val parkingName: String) {
    constructor(state: TicketState) : this(state.zoneNumber, state.parkingName)
}
