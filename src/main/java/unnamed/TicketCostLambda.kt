package unnamed

import ru.galnelio.domain.entity.GatedParkingCost

/**
 * The gated parking ticket's cost answer, moved unchanged from CityActionLambda's case 8: its only
 * caller is the enter-ticket screen's cost request (ActionEffectLambda2 10), and CityActionLambda's
 * other cases (sign-out, search, permissions, payments) wait on files that the ticket screen does
 * not need. Captures: the resources, the flow's [TicketCoordinator], the [TicketInfo] and the
 * screen's [TicketState].
 */
class TicketCostLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The server's answer comes as the remote read gives it, an OptionalValue of the cost.
        val cost = (if (p1 is OptionalValue<*>) p1.get() else p1) as GatedParkingCost
        val result: Any
        // A zero sum means nothing to pay: an error message is shown instead of a ticket,
        // with the departure time included only when it is non-zero.
        if (cost.sum == 0) {
            val message = if (cost.departureDate == 0L) {
                (captured1 as ResourceManager).getString(ParkingStrings.gated_parking_zero_cost_message)
            } else {
                val departureDate = DateTime(cost.departureDate).formatDateTimeDefault()
                (captured1 as ResourceManager).getString(
                    ParkingStrings.gated_parking_zero_cost_message_format,
                    departureDate
                )
            }
            result = ErrorMessageEvent(message)
        } else {
            val ticketPresenter = captured2 as TicketCoordinator
            val ticketInfo = captured3 as TicketInfo
            val ticket = ticketInfo.ticket
            // Missing city yields an empty title rather than failing.
            val cityTitle = (captured4 as TicketState).city?.cityTitle ?: ""
            val event = OpenPaymentGatedParkingScreen(ticket, ticketInfo.parkingName, ticketInfo.zoneNumber, cityTitle)
            ticketPresenter.gatedParkingMediator.send(event)
            result = TicketNoResult
        }
        return result
    }
}
