package unnamed

import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.view.EnterTicketFragment

/** The enter-ticket screen's component: injects the screen's dependencies into its fragment. */
interface TicketComponent {
    fun inject(fragment: EnterTicketFragment)
}
