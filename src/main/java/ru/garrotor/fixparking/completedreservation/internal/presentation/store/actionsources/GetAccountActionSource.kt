/*
 * Declares an action source tagged ActionKind.getAccount, fed by an AccountStreamFactory built
 * over the local account use case with the number 5.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import unnamed.ActionKind
import unnamed.AccountStreamFactory
import unnamed.ResultSource2

class GetAccountActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase
) : ResultSource2(AccountStreamFactory(getAccountLocalUseCase, 5), ActionKind.getAccount)
