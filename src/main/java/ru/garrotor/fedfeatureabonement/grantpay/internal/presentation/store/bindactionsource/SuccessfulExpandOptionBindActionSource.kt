/*
 * Supplies BindActionSource with the successful-expand-option trigger, a GrantsLoadFunction and
 * the successfulExpandOptionMapper. The function is built from the pay-methods output, the use
 * cases for grant, account and authorized city, and the formatting helpers.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.grant.GetGrantByIdUseCase
import unnamed.ActionMapperLambda
import unnamed.BindActionSource
import unnamed.ActionHandler4
import unnamed.CurrencyProvider
import unnamed.GrantsLoadFunction
import unnamed.PayMethodsOutput
import unnamed.ResourceManager
import unnamed.VrpFormatter

/**
 * The seven dependencies are passed positionally, so their order must follow GrantsLoadFunction's
 * constructor.
 */
internal class SuccessfulExpandOptionBindActionSource @Inject constructor(
    output: PayMethodsOutput,
    getGrantByIdUseCase: GetGrantByIdUseCase,
    getAccountLocalUseCase: GetAccountLocalUseCase,
    resourceManager: ResourceManager,
    currencyProvider: CurrencyProvider,
    vrpFormatter: VrpFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : BindActionSource(
    ActionHandler4.successfulExpandOptionTrigger,
    GrantsLoadFunction(
        output,
        getGrantByIdUseCase,
        getAccountLocalUseCase,
        resourceManager,
        currencyProvider,
        vrpFormatter,
        getAuthorizedCityUseCase
    ),
    ActionMapperLambda.successfulExpandOptionMapper
)
