package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.abonement

import javax.inject.Inject
import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.abonement.PayAbonementUseCase
import unnamed.BindActionSource
import unnamed.StateActionFilter.Companion.FILTER_PAYMENT
import unnamed.mapToNoAction
import io.reactivex.Observable
import unnamed.PayAbonementWithInternalAction
import unnamed.PaymentErrorAction
import unnamed.StateUnit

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

/**
 * The effect: the abonement of the action is bought from the account, then the actual grants are
 * loaded again and the account synced; [StateUnit] follows (the abonement store's "paid" step). A purchase that
 * the back end refuses (too little on the balance) follows as a [PaymentErrorAction], which leaves the payment.
 */
internal fun PayAbonementUseCase.handlerInternal(
    updateGrantsUseCase: SyncAccountMeAndUpdateGrantsUseCase,
): (Any?, Any?) -> Any? = { _, action ->
    buildUseCase((action as PayAbonementWithInternalAction).params)
        .flatMapCompletable { updateGrantsUseCase.buildSyncUseCase() }
        .andThen(Observable.just<Any>(StateUnit.INSTANCE))
        .onErrorReturn { PaymentErrorAction(it) }
}
