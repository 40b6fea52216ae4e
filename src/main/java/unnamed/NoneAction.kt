package unnamed

/** The payment result that leads nowhere: the payment store keeps its state and nothing opens. */
object NoneAction : PaymentAction()
