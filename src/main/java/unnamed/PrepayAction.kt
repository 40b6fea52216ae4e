package unnamed

/** Base of the payment store's actions that prepay a reservation (a renewal or a start paid in advance). */
abstract class PrepayAction : Action4()
