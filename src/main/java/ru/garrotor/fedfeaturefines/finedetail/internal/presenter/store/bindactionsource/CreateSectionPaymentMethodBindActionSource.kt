/*
 * Pairs the CREATE_SECTION_PAYMENT_METHOD filter and action type with a
 * PaymentMethodsEffectFactory that receives the config use case and the
 * payment-method-to-view-model mapper, all passed to DataLoader. Unlike the back and pay-method
 * sources, it takes no FineOutput, so its only inputs are the config and mapper dependencies.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.ActionTypes
import unnamed.DataLoader
import unnamed.BasePhotoAction
import unnamed.FineDetailState
import unnamed.PaymentMethodsEffectFactory
import unnamed.StateActionFilter2

internal class CreateSectionPaymentMethodBindActionSource @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getConfigLocalUseCase: GetConfigLocalUseCase,
) : DataLoader(
    StateActionFilter2.CREATE_SECTION_PAYMENT_METHOD,
    PaymentMethodsEffectFactory(
        getConfigLocalUseCase, paymentMethodToViewModelMapper, 2
    ),
    ActionTypes.CREATE_SECTION_PAYMENT_METHOD
)
