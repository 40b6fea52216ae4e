package unnamed

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The main screen's repository of the reservation-selection web page's commands
 * ([WebViewCommand]): what is sent to [actions] reaches the main store's
 * CloseSelectReservationActionSource, which listens for the close button.
 */
@Singleton
class ActionRepository @Inject constructor() {
    @JvmField val actions: ActionRelay = ActionRelay()

    /** The page's close-button presses. */
    fun listen(): Observable<CloseButtonWebViewAction> = actions.ofType(CloseButtonWebViewAction::class.java)
}
