package unnamed

/** The navigation target of the legal entity screens: takes the action that opens a screen. */
interface LegalEntityNavigation {
    fun handleAction(action: PaymentParkingAction)
}
