package unnamed

/** The renewal screen's presenter under the name that the exit effect and the dependency provider cast it to. */
typealias RenewalStore = PaymentPresenterImpl
