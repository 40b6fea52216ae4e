package unnamed

/** Marks what sends the payment screen's results to the payment history coordinator. */
interface PaymentHistoryCoordinatorSender
