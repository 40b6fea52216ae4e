package unnamed

/** What the failed payment screen reports to the payment coordinator. */
interface NotSuccessfulOutput
