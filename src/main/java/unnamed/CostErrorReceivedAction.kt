/*
 * Carries a cost error, possibly null, and compares by that value.
 */
package unnamed

data class CostErrorReceivedAction(
    val throwable: Throwable?
) : PaymentComParkingAction()
