package unnamed

/**
 * The parameter that a component registry is built under; the app's root registry is built
 * under an empty one.
 */
open class PaymentParam
