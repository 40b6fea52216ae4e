/*
 * Supplies the selection screen's data as a ResultSource. A ScreenDataSupplier takes the local
 * account use case as its source and gets the drivers-by-ids use case, the not-available ids, the
 * resource manager and the payment account id as dependencies, while defaultMapper maps errors.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

import unnamed.Action
import unnamed.ResourceManager
import unnamed.ResultSource
import unnamed.ScreenDataSupplier
import unnamed.SelectingPaymentAccountsState
import unnamed.defaultMapper

/**
 * Dependencies bind by position as dependency1 to dependency4, so swapping arguments changes what
 * each slot receives.
 */
internal class GetContentActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase,
    getLegalEntityDriversByIdsLocalUseCase: GetLegalEntityDriversByIdsLocalUseCase,
    resourceManager: ResourceManager,
    paymentAccountId: String,
    notAvailableLegalEntityIds: List<String>
) : ResultSource(
    resultSupplier = ScreenDataSupplier(
        source = getAccountLocalUseCase,
        dependency1 = getLegalEntityDriversByIdsLocalUseCase,
        dependency2 = notAvailableLegalEntityIds,
        dependency3 = resourceManager,
        dependency4 = paymentAccountId,
        index = 4,
    ),
    errorResultMapper = defaultMapper(),
)
