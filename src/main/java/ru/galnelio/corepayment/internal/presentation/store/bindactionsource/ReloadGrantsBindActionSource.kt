package ru.galnelio.corepayment.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import unnamed.BindActionSource
import unnamed.StateActionFilter.Companion.FILTER_ITEMS
import unnamed.mapToNoAction

/**
 * Resyncs the account and grants for actions matched by FILTER_ITEMS; the result produces no
 * further action.
 */
internal class ReloadGrantsBindActionSource @Inject constructor(
    syncAccountMeAndUpdateGrantsUseCase: SyncAccountMeAndUpdateGrantsUseCase,
) : BindActionSource(
    filter = FILTER_ITEMS,
    effectHandler = syncAccountMeAndUpdateGrantsUseCase.handler(),
    mapCreator = ::mapToNoAction,
)

/** The effect: the actual grants are loaded again and the account is synced; no action follows. */
internal fun SyncAccountMeAndUpdateGrantsUseCase.handler(): (Any?, Any?) -> Any? =
    { _, _ -> buildSyncUseCase().toObservable<Any>() }
