/*
 * Action holding parking, sum, ticket and email flag; the public constructor takes the ticket
 * number first.
 */
package unnamed

data class OpenPaymentScreen private constructor(
   val parkingId: Int,
   val sum: Int,
   val ticketNumber: String,
   val sendEmail: Boolean
) : Action() {
   constructor(ticketNumber: String, parkingId: Int, sum: Int, sendEmail: Boolean) : this(parkingId, sum, ticketNumber, sendEmail)
}
