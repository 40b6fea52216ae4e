/*
 * Saves the pay method the user picked by passing it straight to the payment method repository.
 */
package ru.galnelio.domain.usecase.paymentmethods

import javax.inject.Inject
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import unnamed.EmitterCompletable
import unnamed.PaymentMethodRepository
import unnamed.UseCase

/** Юзкейс сохранения выбранного пользователем типа оплаты */
class SaveSelectedPaymentMethodUseCase @Inject constructor(private val paymentMethodRepository: PaymentMethodRepository) : UseCase() {
    /**
     * The completable returned is the one the repository gives back.
     */
    fun savePayMethod(params: PayMethodWrapper): EmitterCompletable = paymentMethodRepository.saveSelectedPayMethod(params)
}
