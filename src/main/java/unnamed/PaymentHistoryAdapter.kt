package unnamed

/** The commercial parking payment history's name for the paging list adapter. */
typealias PaymentHistoryAdapter = GroupAdapter
