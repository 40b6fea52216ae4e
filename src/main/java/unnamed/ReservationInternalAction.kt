package unnamed

/** Base of the payment store's actions that send a reservation's request paid by an internal method (the phone). */
abstract class ReservationInternalAction : PaymentAction()
