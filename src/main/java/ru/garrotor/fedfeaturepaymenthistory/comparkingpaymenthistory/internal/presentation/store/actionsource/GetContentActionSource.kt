/*
 * Wires content loading for the store: the payments use case is the source of a
 * ScreenDataSupplier, with the local config, the view-model mapper, the resource manager and the
 * currency resolver as its four dependencies, and results are mapped through
 * ResultMapperLambda3.GET_CONTENT.
 */
package ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.garrotor.fedfeaturepaymenthistory.ComParkingPaymentToPaymentViewModelMapper
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.domain.GetComParkingPaymentsUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment
import unnamed.ScreenDataSupplier
import unnamed.CurrencyResolver
import unnamed.ResultMapperLambda3
import unnamed.ResourceManager
import unnamed.ResultSource

/**
 * Every constructor argument is only passed on to ResultSource; the class holds no state and adds
 * no behaviour of its own.
 */
internal class GetContentActionSource @Inject constructor(
    getComParkingPaymentsUseCase: GetComParkingPaymentsUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase,
    comParkingPaymentToPaymentViewModelMapper: ComParkingPaymentToPaymentViewModelMapper,
    resourceManager: ResourceManager,
    currencyProvider: CurrencyResolver,
) : ResultSource(
    contentLoader = ScreenDataSupplier(
        source = getComParkingPaymentsUseCase,
        dependency1 = getConfigLocalUseCase,
        dependency2 = comParkingPaymentToPaymentViewModelMapper,
        dependency3 = resourceManager,
        dependency4 = currencyProvider,
        index = 3
    ),
    resultMapper = ResultMapperLambda3.GET_CONTENT
)
