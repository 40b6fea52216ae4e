package unnamed

/** Payment for parking: the legal entity drivers (accounts) that may pay for the vehicle were loaded. */
data class LegalEntityDriversAction(val drivers: List<*>) : ScreenAction()
