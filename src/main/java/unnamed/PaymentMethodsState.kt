/*
 * Snapshot of the payment-method choice: method set, Google Pay availability, method wrappers with
 * their display rows, the chosen wrapper, and an optional error or user message.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

public data class PaymentMethodsState(
    public val payMethodsSet: PayMethodsSet?,
    public val isGooglePayAvailable: Boolean,
    public val payMethodWrappers: List<PayMethodWrapper>,
    public val content: List<PaymentMethodViewModel>,
    public val payMethodWrapper: PayMethodWrapper?,
    public val error: Throwable?,
    public val userMessage: String?
)
