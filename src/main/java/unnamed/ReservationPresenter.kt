package unnamed

/**
 * The parking payment screen's output, that its store's effects hand navigation to (pay, change
 * the method, a sent request, success): [PaymentParkingPresenter].
 */
interface ReservationPresenter
