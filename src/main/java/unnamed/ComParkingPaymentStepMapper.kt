/*
 * Decides the enter-ticket flow's next step from a loaded parking Cost. When nothing is owed, it
 * opens the successful screen for a started or free session. Otherwise it asks the coordinator's
 * mediator to open the ticket's payment screen and logs the confirm-ticket analytics event. The
 * public constructor builds the closure that invoke runs, and every path answers TicketNoResult.
 */
package unnamed

import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.view.SuccessfulScreen
import ru.galnelio.domain.entity.analytics.ComParkingEvent
import ru.galnelio.domain.entity.comparking.Cost
import ru.galnelio.domain.entity.comparking.CostState
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentConfirmEnterTicketUseCase

/**
 * The commercial parking payment's step after a Cost is loaded: the enter-ticket screen's cost
 * request (ActionEffectLambda2 10) maps a barrier zone's cost through it, with the flow's
 * [TicketCoordinator] as navigator, the ticket's [TicketInfo] as step and the screen's [TicketState].
 * It stood as a constructor of ReservationStateMapper2 (a reservation mapper).
 */
class ComParkingPaymentStepMapper private constructor(
    private val lambda: (Any?) -> Any?
) : (Any?) -> Any? {

    /**
     * Delegates to the closure built by the public constructor; param must be a Cost, or the cast
     * there throws ClassCastException.
     */
    override fun invoke(param: Any?): Any? {
        return lambda(param)
    }

    constructor(
        resourceManager: ResourceManagerImpl,
        navigator: TicketScope,
        paymentStep: TicketInfo,
        state: TicketState,
        analyticsUseCase: AnalyticsComPaymentConfirmEnterTicketUseCase
    ) : this({ param ->
        val cost = param as Cost
        // Stays empty unless the state has a city with a title: a city whose cityTitle is null
        // still sends "" as the city name.
        var cityName = ""
        val result: Any
        // A zero sum means nothing is left to pay, so only cost.state decides which screen opens.
        if (cost.sumToPay == 0) {
            when (cost.state) {
                CostState.STARTED -> {
                    val resources = resourceManager as ResourceManagerImpl
                    val title = resources.getString(ComParkingStringRes.payment_parking_successful_parking_paid)
                    val subtitle =
                        resources.getString(ComParkingStringRes.paymentcomparking_paymentcomparking_can_leave_now)
                    // The footer shows the free exit deadline: stopTime is parsed and then
                    // formatted as a time of day.
                    val freeExit = resources.getFormattedString(
                        ComParkingStringRes.paymentcomparking_paymentcomparking_free_exit,
                        DateFormatter.formatTime(ParsedDateTime.parse(cost.stopTime))
                    )
                    val params = SuccessfulParams(header = title, subheader = subtitle, footer = freeExit)
                    (navigator as TicketCoordinator).router.navigateTo(SuccessfulScreen(params))
                }

                CostState.FREE -> {
                    val resources = resourceManager as ResourceManagerImpl
                    val title = resources.getString(ComParkingStringRes.comparking_message_text_for_free_state)
                    val subtitle =
                        resources.getString(ComParkingStringRes.paymentcomparking_paymentcomparking_can_leave_now)
                    // A free session has no exit deadline, so the footer is left empty.
                    val params = SuccessfulParams(header = title, subheader = subtitle, footer = "")
                    (navigator as TicketCoordinator).router.navigateTo(SuccessfulScreen(params))
                }

                else -> {
                    // The stopped-state message is built but not shown
                    (resourceManager as ResourceManagerImpl)
                        .getString(ComParkingStringRes.comparking_message_text_for_stopped_state)
                }
            }
            // Both branches answer the same TicketNoResult; the navigation is the effect of the
            // call.
            result = TicketNoResult
        } else {
            // A non-zero sum opens the payment screen with the ticket's number, zone and parking
            // from paymentStep. The ConfirmTicket event is logged only after that request is sent.
            val ticket = paymentStep
            val ticketNumber = ticket.ticket
            val city = state.city
            if (city != null) {
                val cityTitle = city.cityTitle
                if (cityTitle != null) {
                    cityName = cityTitle
                }
            }
            (navigator as TicketCoordinator).comParkingMediator.send(
                OpenPaymentComParkingScreen(ticketNumber, ticket.zoneNumber, ticket.parkingId, cityName)
            )
            (analyticsUseCase.analyticsRepository as AnalyticsRepositoryImpl).tracker.logEvent(ComParkingEvent.ConfirmTicket)
            result = TicketNoResult
        }
        result
    })
}
