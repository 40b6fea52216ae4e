/*
 * An action that hands the payment store its new content rows.
 */
package unnamed

data class ContentUpdateAction2(val content: ArrayList<Any>) : PaymentComParkingAction()
