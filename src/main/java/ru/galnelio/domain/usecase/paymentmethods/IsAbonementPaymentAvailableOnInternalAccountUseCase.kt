/*
 * Decides from the config whether the abonement pay methods include payment from the account.
 */
package ru.galnelio.domain.usecase.paymentmethods

import javax.inject.Inject
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo

/**
 * USE-CASE
 * проверка возможности покупки абонемента с дебетового счета
 */
class IsAbonementPaymentAvailableOnInternalAccountUseCase @Inject constructor() {

    companion object {
        /**
         * A null payMethods or abonement list gives false, as does an empty one.
         */
        fun isAvailable(config: Config) = config
                .payMethods
                ?.abonement
                ?.any { it.method == PayMethodInfo.PaymentMethod.ACCOUNT } ?: false
    }
}
