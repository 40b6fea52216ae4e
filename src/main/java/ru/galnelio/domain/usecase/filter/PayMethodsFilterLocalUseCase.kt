/*
 * Picks the payment methods that the app config lists for a given payment purpose. The lookup sits
 * in the companion object and reads only the Config passed to it, so callers need no instance and
 * none of the three injected use cases.
 */
package ru.galnelio.domain.usecase.filter

import javax.inject.Inject
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.bankcard.GetBankCardsLocalUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.UseCase

class PayMethodsFilterLocalUseCase @Inject constructor(
    val getConfigLocalUseCase: GetConfigLocalUseCase,
    val getBankCardsLocalUseCase: GetBankCardsLocalUseCase,
    val checkMerchantAvailabilityUseCase: CheckMerchantAvailabilityUseCase
) : UseCase() {

    companion object {

        /**
         * Returns the PayMethodInfo list that payAmounts.payMethods holds for params, without
         * filtering or reordering it.
         */
        fun getPayMethodsForSet(
                payAmounts: Config,
                params: PayMethodsSet
        ): List<PayMethodInfo> {
            val payMethods = payAmounts.payMethods
            // Each listed set maps to its same-named list, so PayMethodsAbonement gives
            // payMethods.abonement and PayMethodsBenefit gives payMethods.benefit. Any other set
            // falls to the else branch and gets an empty list.
            return when (params) {
                PayMethodsSet.PayMethodsRefill -> payMethods.refill
                PayMethodsSet.PayMethodsReservation -> payMethods.reservation
                PayMethodsSet.PayMethodsAbonement -> payMethods.abonement
                PayMethodsSet.PayMethodsFine -> payMethods.fine
                PayMethodsSet.PayMethodsEvacuation -> payMethods.evacuation
                PayMethodsSet.PayMethodsBenefit -> payMethods.benefit
                else -> emptyList()
            }
        }
    }
}
