package unnamed

/** One row of the barrier parking payment history list (a payment, as the payment history's rows show it). */
typealias ComparkingPaymentHistoryItem = PaymentHistoryItem
