/*
 * An action carrying a parking payment's document number, parking id and sum; isSendEmail is fixed
 * at false.
 */
package unnamed

/**
 * @param parkingId Индентификатор парковки
 */
data class OpenPaymentAction(
    val parkingDocNumber: String,
    val parkingId: Int,
    val sum: Int
) : PaymentComParkingAction() {

    val isSendEmail = false

    override fun hashCode(): Int {
        // Example: parkingId 2 and sum 5 give 67; the next step adds 67*31 to the doc number's
        // hash and multiplies the total by 31.
        var result = parkingId * 31 + sum
        result = (parkingDocNumber.hashCode() + result * 31) * 31
        return result + if (isSendEmail) 1 else 0
    }

    override fun toString(): String {
        return "OpenPayment(parkingId=$parkingId, sum=$sum, parkingDocNumber=$parkingDocNumber, isSendEmail=$isSendEmail)"
    }
}
