package unnamed

/**
 * Base of the payment store's actions that carry its input, a kind of [Action]:
 * PaymentActionHandler takes an Action and casts it to [MessageAction], which ChainedFunction holds as an Action4.
 */
abstract class Action4 : Action()
