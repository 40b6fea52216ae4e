/*
 * Wraps a pay method; toString prints PaymentMethodChangeAction rather than the class name.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

data class PaymentMethodChangeAction2(val payMethodWrapper: PayMethodWrapper): GrantPayAction() {
    override fun toString(): String = "PaymentMethodChangeAction(payMethodWrapper=$payMethodWrapper)"
}
