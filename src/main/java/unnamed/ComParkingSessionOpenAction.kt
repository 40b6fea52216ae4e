/*
 * Button-click action holding a parking id, transaction id, ticket number and departure time, with
 * equality, hashing and text form covering all four fields.
 */
package unnamed

class ComParkingSessionOpenAction(
	val parkingId: Int,
	val transactionId: Int,
	val ticketNumber: String,
	val departureTime: String
): ButtonClickAction() {
	override fun toString(): String {
		return "ComParkingSessionOpenAction(parkingId=$parkingId, transactionId=$transactionId, ticketNumber=$ticketNumber, departureTime=$departureTime)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ComParkingSessionOpenAction) return false

		if (parkingId != other.parkingId) return false
		if (transactionId != other.transactionId) return false
		if (ticketNumber != other.ticketNumber) return false
		if (departureTime != other.departureTime) return false

		return true
	}

	override fun hashCode(): Int {
		// Fields are folded in declaration order with multiplier 31; for example, parkingId 1 and
		// transactionId 2 give 31*1+2 = 33 before the two string hashes are mixed in.
		var result = parkingId
		result = 31 * result + transactionId
		result = 31 * result + ticketNumber.hashCode()
		result = 31 * result + departureTime.hashCode()
		return result
	}
}
