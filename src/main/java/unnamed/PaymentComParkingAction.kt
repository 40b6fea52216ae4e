package unnamed

/**
 * The actions of the commercial parking payment store: the view's clicks and the loaded data alike
 * are [BaseAction3]s (its view controller dispatches and its effects receive that family).
 */
typealias PaymentComParkingAction = BaseAction3
