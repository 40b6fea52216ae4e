/*
 * Builds the pay-result-success effect with PaymentResultEffectFactory and selector 0. The factory
 * gets the account and city use cases, the resource manager, currency provider, time manager,
 * reservation presenter and VrpFormatter, and is paired with the success key and result mapper.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.CurrencyProvider
import unnamed.PaymentResultEffectFactory
import unnamed.ReservationPresenter
import unnamed.Reservations
import unnamed.ResourceManager
import unnamed.ResultMapperLambda
import unnamed.SideEffect
import unnamed.TimeManager
import unnamed.VrpFormatter

/**
 * The payment-request-sent effect builds the same factory from the same seven dependencies, in the
 * same argument order, with selector 1. The two effects therefore differ only in key, selector and
 * result mapper.
 */
class PayResultSuccessSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyProvider,
    paymentParkingOutput: ReservationPresenter,
    timeManager: TimeManager,
    getAccountLocalUseCase: GetAccountLocalUseCase,
    vrpFormatter: VrpFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : SideEffect(
    Reservations.PAY_RESULT_SUCCESS,
    PaymentResultEffectFactory(
        getAccountLocalUseCase, getAuthorizedCityUseCase, resourceManager, currencyProvider,
        timeManager, paymentParkingOutput, vrpFormatter, 0
    ),
    ResultMapperLambda.PAY_RESULT_SUCCESS_RESULT
)
