package unnamed

/**
 * Base of a family of actions or states; subclasses carry the data. The commercial parking payment
 * store's actions ([PaymentComParkingAction]) are of it: its reducer, effects and sources take each
 * as a [CostErrorBaseAction].
 */
abstract class BaseAction3 : CostErrorBaseAction()
