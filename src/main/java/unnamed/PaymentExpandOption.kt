/*
 * Payment subject for an expand option, holding the grant id, the option id and the grant cost.
 */
package unnamed

data class PaymentExpandOption(
    val grantId: Int,
    val expandOptionId: String,
    val grantCost: Int
) : PaymentSubject()
