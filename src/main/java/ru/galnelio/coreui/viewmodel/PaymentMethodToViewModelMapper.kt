/*
 * Maps a PayMethodWrapper and an optional Config to a PaymentMethodViewModel holding a display
 * name, an icon resource and commission text. The single method picks the icon from the payment
 * method and the rect flag. It builds the name from the card, the phone number or the method name.
 * It formats the commission text, adding the config's minimum refill sum when one is present.
 */
package ru.galnelio.coreui.viewmodel

import javax.inject.Inject
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import unnamed.AndroidResourceManager
import unnamed.CommonStringIds
import unnamed.CurrencyProvider
import unnamed.IconRes
import unnamed.MoneyFormatter
import unnamed.PaymentMethodViewModel
import unnamed.ResourceManager
import unnamed.formatPhoneWithZone
import unnamed.getPaymentMethodIcon
import unnamed.getPaymentMethodTitleRes

class PaymentMethodToViewModelMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyProvider,
) {
    fun toViewModel(
        payMethodWrapper: PayMethodWrapper, isRect: Boolean, config: Config?
    ): PaymentMethodViewModel {
        // The rect and no-rect branches differ only for SMS, SBERBANK, YANDEX_MONEY and
        // GOOGLE_PAY. Bank cards use the same helper in both, keyed by the card's payment system.
        // A null or unlisted method gives 0.
        val logo = if (isRect) {
            when (payMethodWrapper.payMethodInfo?.method) {
                PayMethodInfo.PaymentMethod.SMS -> IconRes.ic_payment_methods_sms
                PayMethodInfo.PaymentMethod.BANK_CARD -> getPaymentMethodIcon(payMethodWrapper.bankCard?.paymentSystem)
                PayMethodInfo.PaymentMethod.SBERBANK -> IconRes.ic_payment_methods_sberbank
                PayMethodInfo.PaymentMethod.YANDEX_MONEY -> IconRes.ic_payment_methods_youmoney
                PayMethodInfo.PaymentMethod.GOOGLE_PAY -> IconRes.ic_payment_methods_google_pay
                else -> 0
            }
        } else {
            when (payMethodWrapper.payMethodInfo?.method) {
                PayMethodInfo.PaymentMethod.SMS -> IconRes.ic_payment_methods_sms_no_rect
                PayMethodInfo.PaymentMethod.BANK_CARD -> getPaymentMethodIcon(payMethodWrapper.bankCard?.paymentSystem)
                PayMethodInfo.PaymentMethod.SBERBANK -> IconRes.ic_payment_methods_sberbank_no_rect
                PayMethodInfo.PaymentMethod.YANDEX_MONEY -> IconRes.ic_payment_methods_youmoney_no_rect
                PayMethodInfo.PaymentMethod.GOOGLE_PAY -> IconRes.ic_payment_methods_google_pay_no_rect
                else -> 0
            }
        }
        // A card name is the payment system title, a space, then the trimmed short number. A
        // missing short number leaves a trailing space. resourceManager must be an
        // AndroidResourceManager here and below, or the cast throws ClassCastException.
        val name = if (payMethodWrapper.payMethodInfo?.method == PayMethodInfo.PaymentMethod.BANK_CARD && payMethodWrapper.bankCard != null) {
            (resourceManager as AndroidResourceManager).getString(
                payMethodWrapper.bankCard?.paymentSystem.getPaymentMethodTitleRes()
            ) + " " + (payMethodWrapper.bankCard?.getShortNumber()?.trim() ?: "")
        } else if (payMethodWrapper.payMethodInfo?.method == PayMethodInfo.PaymentMethod.SMS) {
            // SMS shows the zone-formatted phone number, or an empty string when no phone is set.
            payMethodWrapper.phoneNumber?.formatPhoneWithZone() ?: ""
        } else {
            payMethodWrapper.payMethodInfo?.methodName ?: ""
        }
        // min is null when config is null, which selects the plain commission string below.
        val min = config?.let { MoneyFormatter.formatWholeRublesWithCurrency(it.minRefillSum, currencyProvider) }
        val commission =
            if (!payMethodWrapper.payMethodInfo?.commission.isNullOrEmpty()) {
                // A null, empty or literally "0" formatted minimum falls back to the plain
                // commission text. Only other values are added through commission_with_minimum.
                if (min.isNullOrEmpty() || min == "0") {
                    (resourceManager as AndroidResourceManager).getFormattedString(CommonStringIds.commission, payMethodWrapper.payMethodInfo?.commission)
                } else {
                    (resourceManager as AndroidResourceManager).getFormattedString(
                        CommonStringIds.commission_with_minimum,
                        payMethodWrapper.payMethodInfo?.commission,
                        min,
                    )
                }
            } else {
                (resourceManager as AndroidResourceManager).getString(CommonStringIds.payment_method_section_comission_is_empty)
            }
        return PaymentMethodViewModel(name, logo, commission)
    }

}
