package unnamed

/**
 * Which parking transaction to ask the state of: the request carries [secondaryId]; [kind] 4
 * addresses the parking by [primaryId], any other kind by [secondaryId].
 */
data class TransactionStateParams(val primaryId: Int, val secondaryId: Int, val kind: Int)
