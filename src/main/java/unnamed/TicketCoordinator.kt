package unnamed

import com.github.terrakok.cicerone.androidx.ActivityScreen
import ru.garrotor.fedfeatureticket.lostticket.internal.presentation.view.LostTicketScreen

/**
 * The enter-ticket flow's coordinator (DependencyProviderFactory 2): the [router] it navigates with,
 * the mediators to the gated parking and com-parking payments that a ticket leads to, the flow's
 * [enterTicketInput] and the [scannerScreen] (an activity) it opens to scan a ticket. It is the
 * enter-ticket store's output ([TicketScope]: the cost request casts its output to it to send the
 * ticket on), and the parent side of its two payment mediators, to which no payment sends anything back.
 */
class TicketCoordinator(
    val router: Router3,
    val gatedParkingMediator: TicketAndPaymentGatedParkingMediator,
    val comParkingMediator: TicketAndPaymentComParkingMediator,
    val enterTicketInput: EnterTicketInput,
    val scannerScreen: ActivityScreen,
) : TicketScope, Coordinator {

    /** The ticket store this coordinator serves; set by the component once the store is built. */
    lateinit var store: TicketStore

    override fun back() {
        router.exit()
    }

    /** Opens the lost-ticket help for the zone the ticket screen shows (the screen's zone parameters fill the state). */
    override fun openLostTicket() {
        val state = store.stateSubject.value as TicketState
        router.navigateTo(LostTicketScreen(state.zoneNumber, state.parkingName))
    }

    /** The screen's button: with a ticket entered its cost is asked for (the payment follows), else the scanner reads one. */
    override fun openScanner() {
        if ((store.stateSubject.value as TicketState).isTicketEntered) store.dispatch(CostRequested) else router.navigateTo(scannerScreen)
    }

    override fun handle(action: Any) = Unit
}
