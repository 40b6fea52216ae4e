package ru.galnelio.corepayment.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.corepayment.RefillAccountFacade
import unnamed.BindActionSource
import unnamed.StateActionFilter.Companion.FILTER_ITEMS_ALT
import unnamed.RefillAccountActionLambda
import unnamed.mapToNoAction

/**
 * Reloads the user account for actions matched by FILTER_ITEMS_ALT; the result produces no further
 * action.
 */
internal class ReloadUserAccountBindActionSource @Inject constructor(
    refillAccountFacade: RefillAccountFacade,
) : BindActionSource(
    filter = FILTER_ITEMS_ALT,
    effectHandler = refillAccountFacade.handlerReloadUserAccount(),
    mapCreator = ::mapToNoAction,
)

/** The effect: the account is reloaded, then the action that asked for the reload goes on. */
internal fun RefillAccountFacade.handlerReloadUserAccount(): RefillAccountActionLambda = RefillAccountActionLambda(this, 0)
