/*
 * Action carrying payment data, possibly null, for a Google Pay token.
 */
package unnamed

data class GetGooglePayTokenAction(val paymentData: String?) : Action()
