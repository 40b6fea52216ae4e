package unnamed

/**
 * The payment method selection screen's component, as its provider holds it; the screen takes its
 * dependencies from the implementation ([PaymentMethodsComponentImpl]).
 */
interface PaymentMethodsComponent
