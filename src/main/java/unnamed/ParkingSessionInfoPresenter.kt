package unnamed

/**
 * The app's [ComParkingSessionInfoOutput]: the session info screen's navigation actions (open the
 * success or the failure screen) go through [router] to the commercial parking flow's
 * [RouterPaymentViewModel], which opens the screen for each.
 */
class ParkingSessionInfoPresenter(val router: Navigator) : ComParkingSessionInfoOutput {

    /** Hands a navigation action to the flow's view model. */
    class Navigator(private val viewModel: RouterPaymentViewModel) {
        fun navigate(action: Action) {
            viewModel.handleAction(action)
        }
    }
}
