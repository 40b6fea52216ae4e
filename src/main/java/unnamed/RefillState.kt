/*
 * Immutable snapshot of refill data: the chosen pay method, price texts, amount, suggested sums,
 * account, config, city and available pay methods.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * As a data class, copy changes single fields, and equality compares all seventeen properties;
 * only payMethodWrapper and paymentMethodViewModel may be null.
 */
data class RefillState(
    val payMethodWrapper: PayMethodWrapper?,
    val paymentMethodViewModel: PaymentMethodViewModel?,
    val priceWithBalance: String,
    val priceString: String,
    val amount: Int,
    val defaultSums: List<Int>,
    val isTextToChangeEnabled: Boolean,
    val defaultHintsForPrice: List<Int>,
    val payMethodInfo: PayMethodInfo,
    val account: Account,
    val config: Config,
    val cityName: String,
    val isInitToolbar: Boolean,
    val payMethodsSet: PayMethodsSet,
    val googlePayAvailable: Boolean,
    val currency: String,
    val isNeedShowHint: Boolean,
) : EventQueue()
