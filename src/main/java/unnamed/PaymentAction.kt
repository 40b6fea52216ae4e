package unnamed

/**
 * Base of the actions of the payment store. A kind of [ActionBase]: the parking payment store's effects take
 * each action as an ActionBase, SetPaymentTypeSelector (a PaymentAction) and BackAction among them.
 * A [BaseAction4], as the completed reservation's store (its filters take BaseAction4) gets back (DefaultAction,
 * a Batch) and SetChangesBlocked.
 */
abstract class PaymentAction : BaseAction4()
