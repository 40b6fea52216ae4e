package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import unnamed.ErrorAction
import unnamed.OptionalValue
import unnamed.ResultSource2
import unnamed.UpdateAccountAction

/**
 * The refill screen's account (its balance), read from local storage and sent on as the refill
 * store's [UpdateAccountAction]; an error of the stream becomes its [ErrorAction].
 */
class GetAccountActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase
) : ResultSource2(
    { getAccountLocalUseCase.buildUseCaseObservable() },
    { item: Any? -> if (item is Throwable) ErrorAction(item) else UpdateAccountAction(((item as? OptionalValue<*>)?.value ?: item) as Account) }
)
