/*
 * Builds a QueryEffectStore filtered by actionFilter27, with MappingLambda.ignoreErrorC mapping
 * errors. Its epic query is a PaymentMethodsEffectFactory over the local config use case and the
 * payment-method view-model mapper.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.FixParkingEpicFunction
import unnamed.MappingLambda
import unnamed.PaymentMethodsEffectFactory
import unnamed.QueryEffectStore

/**
 * The factory takes the config use case first, the reverse of this constructor's parameter order.
 */
class CreatePaymentMethodSectionSideEffect @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : QueryEffectStore(
    filter = FixParkingEpicFunction.actionFilter27,
    epicQuery = PaymentMethodsEffectFactory(getConfigLocalUseCase, paymentMethodToViewModelMapper, 4),
    errorMapper = MappingLambda.ignoreErrorC
)
