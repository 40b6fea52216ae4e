/*
 * Pairs payMethodWrapperId with a PayMethodsSet; equality and toString use both fields.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

 data class PayMethodsParams (
    val payMethodWrapperId: String,
    val payMethodsSet: PayMethodsSet
) {
    override fun toString(): String =
        "Params(payMethodWrapperId=$payMethodWrapperId, payMethodsSet=$payMethodsSet)"
}
