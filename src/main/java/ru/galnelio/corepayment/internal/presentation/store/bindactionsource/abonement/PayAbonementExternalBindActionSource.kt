package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.abonement

import javax.inject.Inject
import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.abonement.PayAbonementUseCase
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase
import unnamed.BindActionSource
import unnamed.StateActionFilter.Companion.FILTER_SYNC
import unnamed.mapToNoAction

/**
 * Pays an abonement through the external flow for FILTER_SYNC actions, letting the use case decide
 * whether to open an external web page and then refreshing grants.
 */
internal class PayAbonementExternalBindActionSource @Inject constructor(
    payAbonementUseCase: PayAbonementUseCase,
    syncAccountMeAndUpdateGrantsUseCase: SyncAccountMeAndUpdateGrantsUseCase,
    isNeedOpenInExternalWebUseCase: IsNeedOpenInExternalWebUseCase,
) : BindActionSource(
    filter = FILTER_SYNC,
    effectHandler = payAbonementUseCase.handlerExternal(
        updateGrantsUseCase = syncAccountMeAndUpdateGrantsUseCase,
        isNeedOpenInExternalWebUseCase = isNeedOpenInExternalWebUseCase,
    ),
    mapCreator = ::mapToNoAction,
)
