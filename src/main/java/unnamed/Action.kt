package unnamed

/**
 * Base of the actions that a screen's store reduces. The payment store's filters take every action as a
 * [PaymentAction] (PaymentActionFilter, PaymentFlowLambda), its page return (ReturnUrlFromWebViewAction) among them.
 */
abstract class Action : PaymentAction()
