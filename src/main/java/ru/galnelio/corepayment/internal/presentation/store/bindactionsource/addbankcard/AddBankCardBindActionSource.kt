package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.addbankcard

import javax.inject.Inject
import ru.galnelio.domain.usecase.bankcard.AddBankCardUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.BindActionSource
import unnamed.StateActionFilter.Companion.FILTER_LOAD
import unnamed.mapToNoAction
import unnamed.ResourceManager

/**
 * Adds a bank card for FILTER_LOAD actions, reading local config and strings through the use case
 * handler; no follow-up action is mapped.
 */
internal class AddBankCardBindActionSource @Inject constructor(
    addBankCardUseCase: AddBankCardUseCase,
    resourceManager: ResourceManager,
    getConfigLocalUseCase: GetConfigLocalUseCase,
) : BindActionSource(
    filter = FILTER_LOAD,
    effectHandler = addBankCardUseCase.handler(
        resourceManager = resourceManager,
        getConfigLocalUseCase = getConfigLocalUseCase,
    ),
    mapCreator = ::mapToNoAction,
)
