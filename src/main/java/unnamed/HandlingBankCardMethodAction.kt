package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * Payment: the chosen method is a bank card (or a card-like method), so the payment's params are
 * built for the card payment page.
 */
data class HandlingBankCardMethodAction(val payMethodWrapper: PayMethodWrapper) : Action4()
