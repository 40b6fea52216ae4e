package unnamed

/** The Google Pay service of a device without Google's services: asking it for payment data fails. */
typealias StubPaymentService = EmptyGooglePayDataSource
