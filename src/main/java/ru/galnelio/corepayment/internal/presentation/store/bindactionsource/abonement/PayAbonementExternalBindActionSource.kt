package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.abonement

import javax.inject.Inject
import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.abonement.PayAbonementUseCase
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase
import unnamed.BindActionSource
import unnamed.StateActionFilter.Companion.FILTER_SYNC
import unnamed.mapToNoAction
import unnamed.OptionalValue
import unnamed.PayAbonementWithExternalAction
import unnamed.PaymentUrlMapper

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

/**
 * The effect: the abonement of the action is bought, the actual grants are loaded again and the
 * account synced; the payment page of the answer then opens outside or in the web view, or, when
 * there is none to open, [unnamed.StateUnit] follows ([PaymentUrlMapper]).
 */
internal fun PayAbonementUseCase.handlerExternal(
    updateGrantsUseCase: SyncAccountMeAndUpdateGrantsUseCase,
    isNeedOpenInExternalWebUseCase: IsNeedOpenInExternalWebUseCase,
): (Any?, Any?) -> Any? = { _, action ->
    val payAction = action as PayAbonementWithExternalAction
    buildUseCase(payAction.params)
        .flatMap { updateGrantsUseCase.buildSyncUseCase().toSingleDefault(it) }
        .map { PaymentUrlMapper(payAction, isNeedOpenInExternalWebUseCase, payAction.params)(OptionalValue(it.paymentUrl)) }
        .toObservable()
}
