package unnamed

/** The abonement payment screen's component: the screen takes its view controller and error resolution from it. */
interface PaymentAbonementComponent
