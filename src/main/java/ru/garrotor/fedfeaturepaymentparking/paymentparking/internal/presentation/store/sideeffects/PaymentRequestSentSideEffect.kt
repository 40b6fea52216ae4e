/*
 * Builds the payment-request-sent effect with PaymentResultEffectFactory and selector 1, under the
 * payment-request-sent key and result mapper.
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
 * The constructor lists its parameters in a different order from the factory arguments. Injection
 * resolves them by type, so only the order inside the factory call is fixed, and that order
 * matches the success effect's call exactly.
 */
class PaymentRequestSentSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyProvider,
    paymentParkingOutput: ReservationPresenter,
    timeManager: TimeManager,
    getAccountLocalUseCase: GetAccountLocalUseCase,
    vrpFormatter: VrpFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : SideEffect(
    Reservations.PAYMENT_REQUEST_SENT,
    PaymentResultEffectFactory(
        getAccountLocalUseCase, getAuthorizedCityUseCase, resourceManager, currencyProvider,
        timeManager, paymentParkingOutput, vrpFormatter, 1
    ),
    ResultMapperLambda.PAYMENT_REQUEST_SENT_RESULT
)
