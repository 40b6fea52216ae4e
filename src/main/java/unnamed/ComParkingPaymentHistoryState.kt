package unnamed

/** The commercial parking payment history's state, under the spelling that its store's factory uses. */
typealias ComParkingPaymentHistoryState = ComparkingPaymentHistoryState
