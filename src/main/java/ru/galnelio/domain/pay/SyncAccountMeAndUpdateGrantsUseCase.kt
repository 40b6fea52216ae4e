/*
 * Builds a Completable that chains a grants query filtered to ACTUAL status with an account
 * reload. The reload goes through the concrete AccountRepositoryImpl behind AccountSyncHost, and
 * ignoreElements discards its emitted items so only completion or error is passed on.
 */
package ru.galnelio.domain.pay

import io.reactivex.Completable
import javax.inject.Inject
import ru.galnelio.domain.entity.grant.GrantStatus
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase
import unnamed.AccountSyncHost
import unnamed.DeferredSource
import unnamed.GrantStatusHolder
import unnamed.FunctionAdapter
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import unnamed.Either
import unnamed.UseCase

/**
 * Both dependencies are cast or read directly, so the injected AccountSyncHost must carry an
 * AccountRepositoryImpl.
 */
class SyncAccountMeAndUpdateGrantsUseCase @Inject constructor(
    val getAllGrantsUseCase: GetAllGrantsUseCase,
    val syncAccountMeUseCase: AccountSyncHost
) : UseCase() {

    // loads the actual grants, then syncs the account
    fun buildSyncUseCase(): Completable =
        DeferredSource(
            getAllGrantsUseCase.buildUseCaseObservable(Either.Right(GrantStatusHolder().apply {
                // The status holder is filled via apply and wrapped in Either.Right as the grants
                // use case's parameter.
                grantStatus = GrantStatus.ACTUAL
            })),
            FunctionAdapter(1) {
                (syncAccountMeUseCase.accountRepository as AccountRepositoryImpl).loadAccount().ignoreElements()
            },
            4
        )

}
