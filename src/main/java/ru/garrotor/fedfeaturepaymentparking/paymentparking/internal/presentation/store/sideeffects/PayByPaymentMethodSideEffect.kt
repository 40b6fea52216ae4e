/*
 * Builds the pay-by-payment-method effect. A ReactiveEpicFunction with selector 4 gets the
 * currency provider, the time and resource managers, the UI scheduler, the use case that saves the
 * selected payment method, and the reservation presenter. SideEffect pairs it with the pay key and
 * result mapper.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import javax.inject.Named
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase
import unnamed.CurrencyProvider
import unnamed.ReactiveEpicFunction
import unnamed.ReservationPresenter
import unnamed.Reservations
import unnamed.ResourceManager
import unnamed.ResultMapperLambda
import unnamed.Scheduler
import unnamed.SideEffect
import unnamed.TimeManager

class PayByPaymentMethodSideEffect @Inject constructor(
    paymentParkingOutput: ReservationPresenter,
    @Named("UiScheduler") uiScheduler: Scheduler,
    saveSelectedPaymentMethodUseCase: SaveSelectedPaymentMethodUseCase,
    resourceManager: ResourceManager,
    currencyProvider: CurrencyProvider,
    timeManager: TimeManager
) : SideEffect(
    Reservations.PAY_BY_PAYMENT_METHOD,
    ReactiveEpicFunction(
        currencyProvider, timeManager, resourceManager, uiScheduler,
        saveSelectedPaymentMethodUseCase, paymentParkingOutput, 4
    ),
    ResultMapperLambda.PAY_BY_PAYMENT_METHOD_RESULT
)
