package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.abonement

import javax.inject.Inject
import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.abonement.PayAbonementUseCase
import unnamed.BindActionSource
import unnamed.StateActionFilter.Companion.FILTER_PHONE
import unnamed.mapToNoAction
import unnamed.ResourceManager

/**
 * Pays an abonement by SMS for FILTER_PHONE actions, using the resource manager for strings and
 * refreshing grants afterwards.
 */
@Suppress("ClassNaming")
internal class PayAbonementWithSmsBindActionSource @Inject constructor(
    payAbonementUseCase: PayAbonementUseCase,
    syncAccountMeAndUpdateGrantsUseCase: SyncAccountMeAndUpdateGrantsUseCase,
    resourceManager: ResourceManager,
) : BindActionSource(
    filter = FILTER_PHONE,
    effectHandler = payAbonementUseCase.handlerSms(
        updateGrantsUseCase = syncAccountMeAndUpdateGrantsUseCase,
        resourceManager = resourceManager,
    ),
    mapCreator = ::mapToNoAction,
)
