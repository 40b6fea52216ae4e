package unnamed

/**
 * The payment part's coordinator that the screens' mediators register as their payment side: the app's payment
 * methods part coordinator (ApplicationComponentImpl.paymentMethodsPartCoordinator) is one (DependencyProvider2 11).
 */
typealias PaymentPartCoordinator = Coordinator
