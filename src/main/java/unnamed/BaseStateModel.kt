package unnamed

/**
 * Base of a family of actions or states; subclasses carry the data. An action of a screen's store, as the payment
 * methods screen's back effect (PaymentMethodsEffects 0) takes its BackPressedAction.
 */
abstract class BaseStateModel : AdapterAction()
