/*
 * Data class carrying a single Fine, compared and copied by it.
 */
package unnamed

import ru.galnelio.domain.entity.fine.Fine

data class PaymentOpenAction(
    val fine: Fine
) : CoroutineUtils()
