package unnamed

import ru.garrotor.fedfeatureqrscanner.internal.presentation.view.alternative.QrScannerAlternativeScreen
import ru.garrotor.fedfeatureticket.lostticket.internal.presentation.view.LostTicketScreen

/**
 * The enter-ticket screen's output: it goes back, opens the lost-ticket help for the zone the
 * ticket screen shows (read from [store]'s state, which the screen's zone parameters fill) and
 * opens the QR scanner, through the app's [router].
 */
class TicketNavigator(private val router: Router3) : TicketScope {

    /** The ticket store this navigator serves; set by the component once the store is built. */
    lateinit var store: TicketStore

    override fun back() {
        router.exit()
    }

    override fun openLostTicket() {
        val state = store.stateSubject.value as TicketState
        router.navigateTo(LostTicketScreen(state.zoneNumber, state.parkingName))
    }

    override fun openScanner() {
        router.navigateTo(QrScannerAlternativeScreen())
    }
}
