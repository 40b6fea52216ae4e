package unnamed

/** The selected parking's panel became active and asks for the user's history at this parking. */
object GetUserHistoryAction : SelectedParkingAction()
