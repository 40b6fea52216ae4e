/*
 * Wraps one PaymentListeners instance so it can be passed as a single object.
 */
package unnamed

class ListenersHolder(val listeners: PaymentListeners)
