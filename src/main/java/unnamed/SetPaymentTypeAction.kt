/*
 * Action holding the selected Item, or null when nothing is chosen.
 */
package unnamed

data class SetPaymentTypeSelector(val item: Item?) : PaymentAction()
