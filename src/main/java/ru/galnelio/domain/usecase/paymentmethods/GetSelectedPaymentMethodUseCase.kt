package ru.galnelio.domain.usecase.paymentmethods

import javax.inject.Inject
import unnamed.PaymentMethodRepository
import unnamed.UseCase

/** Юзкейс получения выбранного пользователем типа оплаты из [PaymentMethodRepository] */
class GetSelectedPaymentMethodUseCase @Inject constructor(val paymentMethodRepository: PaymentMethodRepository) : UseCase() {}
