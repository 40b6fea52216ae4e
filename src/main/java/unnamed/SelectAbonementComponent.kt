package unnamed

/** The abonement selection screen's component: the screen takes its view controller from it. */
interface SelectAbonementComponent
