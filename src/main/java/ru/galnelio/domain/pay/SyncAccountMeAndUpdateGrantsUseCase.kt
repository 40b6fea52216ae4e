package ru.galnelio.domain.pay

import javax.inject.Inject
import ru.galnelio.domain.entity.grant.GrantStatus
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase
import unnamed.AccountSyncUseCase
import unnamed.CompletableTask
import unnamed.DeferredSource
import unnamed.GrantStatusHolder
import unnamed.ResultFunction
import unnamed.Either
import unnamed.UseCase

class SyncAccountMeAndUpdateGrantsUseCase @Inject constructor(
    val getAllGrantsUseCase: GetAllGrantsUseCase,
    val syncAccountMeUseCase: AccountSyncUseCase
) : UseCase() {

    // loads the actual grants, then syncs the account
    fun buildSyncUseCase(): CompletableTask =
        DeferredSource(
            getAllGrantsUseCase.buildUseCaseObservable(Either.Right(GrantStatusHolder().apply {
                // Only grants with ACTUAL status are loaded before the account sync.
                grantStatus = GrantStatus.ACTUAL
            })),
            ResultFunction(1) {
                syncAccountMeUseCase.reactive().buildSyncUseCase()
            },
            4
        )

}
