/*
 * A content action carrying a list of pay method sets.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

data class UpdateContent(
    val content: List<PayMethodsSet>
) : ContentAction
