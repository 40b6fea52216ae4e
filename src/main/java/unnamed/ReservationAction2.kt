package unnamed

/**
 * Base of a family of actions or states; subclasses carry the data. A kind of [PaymentAction]:
 * PaymentActionFilter 12 tests a PaymentAction for it, and PaymentActionHandler 1/3 send its
 * OpenParkingWebsiteAction / SuccessfulPayComParkingReturnAction into the payment store.
 */
abstract class ReservationAction2 : PaymentAction()
