package unnamed

/** Opens the choice of the legal entity's corporate account. */
object OpenCorporateAccounts : PaymentParkingAction
