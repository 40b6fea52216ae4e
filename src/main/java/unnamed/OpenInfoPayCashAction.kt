package unnamed

/** Refill screen: open the information on paying in cash. */
object OpenInfoPayCashAction : ConfigAction()
