package unnamed

/** Marks an action of the payment-for-parking flow that a coordinator or presenter takes. */
interface PaymentParkingAction
