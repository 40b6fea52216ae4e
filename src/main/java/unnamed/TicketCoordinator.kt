package unnamed

import com.github.terrakok.cicerone.androidx.ActivityScreen

/**
 * The enter-ticket flow's coordinator (DependencyProviderFactory 2): the [router] it navigates with,
 * the mediators to the gated parking and com-parking payments that a ticket leads to, the flow's
 * [enterTicketInput] and the [scannerScreen] (an activity) it opens to scan a ticket.
 */
class TicketCoordinator(
    val router: Router,
    val gatedParkingMediator: TicketAndPaymentGatedParkingMediator,
    val comParkingMediator: TicketAndPaymentComParkingMediator,
    val enterTicketInput: EnterTicketInput,
    val scannerScreen: ActivityScreen,
)
