/*
 * Builds a QueryEffectStore filtered by ActionFilterLambda3.CostDataFilter, with
 * MappingLambda.ignoreErrorH mapping errors. Its epic query is a ResourceReducer. The reducer
 * receives the local account and authorized-city use cases, the resource manager, currency
 * resolver and time manager, the RenewalReservationOutput and the plate number formatter.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.ActionFilterLambda3
import unnamed.CurrencyResolver
import unnamed.MappingLambda
import unnamed.ResourceReducer
import unnamed.PlateNumberFormatter
import unnamed.QueryEffectStore
import unnamed.RenewalReservationOutput
import unnamed.ResourceManager
import unnamed.TimeManager

/**
 * The constructor and the reducer's argument order match PayResultSuccessSideEffect exactly; only
 * the filter, the error mapper and the trailing integer 1 differ.
 */
class PaymentRequestSentSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyResolver,
    renewalReservationOutput: RenewalReservationOutput,
    timeManager: TimeManager,
    getAccountLocalUseCase: GetAccountLocalUseCase,
    vrpFormatter: PlateNumberFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : QueryEffectStore(
    filter = ActionFilterLambda3.CostDataFilter,
    epicQuery = ResourceReducer(
        getAccountLocalUseCase,
        getAuthorizedCityUseCase,
        resourceManager,
        currencyProvider,
        timeManager,
        renewalReservationOutput,
        vrpFormatter,
        1
    ),
    errorMapper = MappingLambda.ignoreErrorH
)
