package unnamed

import ru.garrotor.fedfeatureticket.lostticket.internal.presentation.view.LostTicketFragment

/** The lost-ticket screen's component: injects the screen's dependencies into its fragment. */
internal interface LostTicketComponent {
    fun injectTo(fragment: LostTicketFragment)
}
