package unnamed

/** The parking payment screen's output as its store's effects take it: the feature's presenter. */
typealias PaymentEffectContext = PaymentParkingPresenter
