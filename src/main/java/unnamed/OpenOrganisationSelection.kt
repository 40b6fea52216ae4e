package unnamed

/** Opens the choice of the organisation (legal entity) that the driver acts for. */
object OpenOrganisationSelection : PaymentParkingAction
