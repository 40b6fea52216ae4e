/*
 * Builds a QueryEffectStore filtered by ActionFilterLambda3.CostSaveFilter, with
 * MappingLambda.ignoreErrorF mapping errors. Its epic query is a ReactiveEpicFunction. That
 * function receives the currency resolver, time manager, resource manager, UI scheduler, the use
 * case that saves the selected payment method, and the RenewalReservationOutput.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import javax.inject.Named
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase
import unnamed.ActionFilterLambda3
import unnamed.CurrencyResolver
import unnamed.MappingLambda
import unnamed.QueryEffectStore
import unnamed.ReactiveEpicFunction
import unnamed.RenewalReservationOutput
import unnamed.ResourceManager
import unnamed.Scheduler
import unnamed.TimeManager

class PayByPaymentMethodSideEffect @Inject constructor(
    renewalReservationOutput: RenewalReservationOutput,
    @Named("UiScheduler") uiScheduler: Scheduler,
    saveSelectedPaymentMethodUseCase: SaveSelectedPaymentMethodUseCase,
    resourceManager: ResourceManager,
    currencyProvider: CurrencyResolver,
    timeManager: TimeManager
) : QueryEffectStore(
    filter = ActionFilterLambda3.CostSaveFilter,
    epicQuery = ReactiveEpicFunction(
        currencyProvider,
        timeManager,
        resourceManager,
        uiScheduler,
        saveSelectedPaymentMethodUseCase,
        renewalReservationOutput,
        5
    ),
    errorMapper = MappingLambda.ignoreErrorF
)
