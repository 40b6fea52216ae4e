/*
 * Payment parameters for a parking charge, with hand-written hashCode and toString.
 */
package unnamed

data class PayComParkingParams(
        val parkingId: Int,
        val sum: Int,
        val parkingDocNumber: String,
        val redirectUrl: String?,
        val rejectRedirectUrl: String?,
        val isSendEmail: Boolean
) {
    /**
     * Outside the constructor, so the data-class equals and copy ignore it, while hashCode and
     * toString include it.
     */
    val email: String? = null

    /**
     * Combines fields in declaration order with factor 31, for example parkingId 1 and sum 2 start
     * at 33, null fields adding 0.
     */
    override fun hashCode(): Int {
        var result = parkingId * 31 + sum
        result = result * 31 + parkingDocNumber.hashCode()
        result = result * 31 + (redirectUrl?.hashCode() ?: 0)
        result = result * 31 + (rejectRedirectUrl?.hashCode() ?: 0)
        result = result * 31 + (email?.hashCode() ?: 0)
        return result * 31 + if (isSendEmail) 1 else 0
    }

    override fun toString() = "PayComParkingParams(parkingId=$parkingId, sum=$sum, parkingDocNumber=$parkingDocNumber" +
            ", redirectUrl=$redirectUrl, rejectRedirectUrl=$rejectRedirectUrl, email=$email, isSendEmail=$isSendEmail)"
}
