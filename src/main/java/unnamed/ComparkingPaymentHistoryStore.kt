package unnamed

/** The commercial parking payment history's store, under the name that its view controller's provider uses. */
typealias ComparkingPaymentHistoryStore = PaymentHistoryStore
