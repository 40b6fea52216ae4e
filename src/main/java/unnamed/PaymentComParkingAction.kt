package unnamed

/**
 * The actions of the commercial parking payment store; subclasses carry the data. Its reducer,
 * effects and sources take each as a [CostErrorBaseAction].
 */
abstract class PaymentComParkingAction : CostErrorBaseAction()
