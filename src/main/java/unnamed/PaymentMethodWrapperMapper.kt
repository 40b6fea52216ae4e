/*
 * Maps a PayMethodWrapper to an action in two steps. The first when reduces the wrapper's method
 * to one type, and a null result falls back to the wrapper's own method. The second when turns
 * that type into a handling action, or into an ErrorAction when the type is unmatched.
 */
package unnamed

import ru.galnelio.domain.entity.config.PayMethodInfo.PaymentMethod.*
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

object PaymentMethodWrapperMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val wrapper = p1 as PayMethodWrapper
        val type = when {
            // BANK_CARD, SBERBANK and YANDEX_MONEY all become BANK_CARD, whether or not a payment
            // type is set.
            wrapper.payMethodInfo?.method?.let { it == BANK_CARD || it == SBERBANK || it == YANDEX_MONEY } == true -> BANK_CARD
            // When a payment type is set and the method is outside SMS, BANK_CARD, ACCOUNT and
            // GOOGLE_PAY, or is null, the type becomes BANK_CARD.
            wrapper.isNotNullPaymentType() && wrapper.payMethodInfo?.method.let { it != SMS && it != BANK_CARD && it != ACCOUNT && it != GOOGLE_PAY } -> if (wrapper.payMethodInfo?.method == GOOGLE_PAY) GOOGLE_PAY else BANK_CARD
            // ACCOUNT wins even without a payment type, while SMS needs a payment type to be set.
            wrapper.isNotNullPaymentType() && wrapper.payMethodInfo?.method?.let { it == SMS } == true
                    || wrapper.payMethodInfo?.method?.let { it == ACCOUNT } == true -> if (wrapper.payMethodInfo?.method == ACCOUNT) ACCOUNT else SMS
            else -> null
        } ?: wrapper.payMethodInfo?.method
        return when (type) {
            BANK_CARD, SBERBANK, YANDEX_MONEY -> HandlingBankCardMethodAction(wrapper)
            SMS -> HandlingMobilePhoneMethodAction(wrapper)
            GOOGLE_PAY -> PaymentWithGooglePayAction(wrapper)
            ACCOUNT -> HandlingInternalMethodAction(wrapper)
            else -> ErrorAction(InternalError("PaymentMethodType unknown"))
        }
    }
}
