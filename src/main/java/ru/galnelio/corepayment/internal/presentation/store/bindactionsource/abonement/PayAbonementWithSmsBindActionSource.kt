package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.abonement

import javax.inject.Inject
import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.abonement.PayAbonementUseCase
import unnamed.BindActionSource
import unnamed.StateActionFilter.Companion.FILTER_PHONE
import unnamed.mapToNoAction
import unnamed.ResourceManager
import io.reactivex.Observable
import unnamed.PayAbonementWithSmslAction
import unnamed.StateUnit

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

/**
 * The effect: the abonement of the action is bought by SMS (the params carry the phone), then the
 * actual grants are loaded again and the account synced; [StateUnit] follows. The resource manager
 * is taken as the callers hand it; no string of this step is seen in the code.
 */
@Suppress("UNUSED_PARAMETER")
internal fun PayAbonementUseCase.handlerSms(
    updateGrantsUseCase: SyncAccountMeAndUpdateGrantsUseCase,
    resourceManager: ResourceManager,
): (Any?, Any?) -> Any? = { _, action ->
    buildUseCase((action as PayAbonementWithSmslAction).params)
        .flatMapCompletable { updateGrantsUseCase.buildSyncUseCase() }
        .andThen(Observable.just<Any>(StateUnit.INSTANCE))
}
