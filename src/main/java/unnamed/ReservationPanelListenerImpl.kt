package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The [SelectReservationInput] of the main screen: what is sent to the reservation-selection panel
 * goes through [actionRepository] to the panel's store (ListenWebViewAction 22).
 */
@Singleton
class ReservationPanelListenerImpl @Inject constructor() : SelectReservationInput {
    @JvmField val actionRepository: ActionRelay = ActionRelay()
}
