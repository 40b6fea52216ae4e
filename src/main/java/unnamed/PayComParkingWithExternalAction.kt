/*
 * Action holding the parameters for a parking payment.
 */
package unnamed

data class PayComParkingWithExternalAction(val params: PayComParkingParams) : Action4()
