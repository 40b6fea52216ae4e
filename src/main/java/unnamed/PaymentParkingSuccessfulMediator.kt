package unnamed

/** The parking payment's mediator with the successful screen, under the name its presenter and provider use. */
typealias PaymentParkingSuccessfulMediator = PaymentParkingAndSuccessfulMediator
