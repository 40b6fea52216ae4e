package unnamed

/** The renewal screen's presenter under the name that the payment result effects take it by. */
typealias RenewalEffectContext = PaymentPresenterImpl
