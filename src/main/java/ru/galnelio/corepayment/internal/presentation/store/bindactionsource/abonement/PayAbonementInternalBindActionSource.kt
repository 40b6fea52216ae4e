package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.abonement

import javax.inject.Inject
import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.abonement.PayAbonementUseCase
import unnamed.BindActionSource
import unnamed.StateActionFilter.Companion.FILTER_PAYMENT
import unnamed.mapToNoAction

/**
 * Pays an abonement through the internal flow for FILTER_PAYMENT actions and then refreshes
 * grants; no follow-up action is mapped.
 */
internal class PayAbonementInternalBindActionSource @Inject constructor(
    payAbonementUseCase: PayAbonementUseCase,
    syncAccountMeAndUpdateGrantsUseCase: SyncAccountMeAndUpdateGrantsUseCase,
) : BindActionSource(
    filter = FILTER_PAYMENT,
    effectHandler = payAbonementUseCase.handlerInternal(
        updateGrantsUseCase = syncAccountMeAndUpdateGrantsUseCase,
    ),
    mapCreator = ::mapToNoAction,
)
