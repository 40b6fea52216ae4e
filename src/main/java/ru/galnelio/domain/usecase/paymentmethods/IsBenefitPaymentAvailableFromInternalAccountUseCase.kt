package ru.galnelio.domain.usecase.paymentmethods

import javax.inject.Inject

/**
 * USE-CASE
 * проверка возможности покупки резерва или парковки с дебитового счета
 */
class IsBenefitPaymentAvailableFromInternalAccountUseCase @Inject constructor()
