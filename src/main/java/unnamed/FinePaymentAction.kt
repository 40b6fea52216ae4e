/*
 * An action carrying the Fine to be paid, with data-class equality on that fine.
 */
package unnamed

import ru.galnelio.domain.entity.fine.Fine

data class FinePaymentAction(val fine: Fine) : BaseAction() {
}
