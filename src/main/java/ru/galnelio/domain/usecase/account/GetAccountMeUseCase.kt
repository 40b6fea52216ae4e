package ru.galnelio.domain.usecase.account

import io.reactivex.Observable
import javax.inject.Inject

import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl

import unnamed.AccountRepository
import unnamed.ObservableHolder
import unnamed.RxUtils
import unnamed.UseCase

/**
 * Получить мои данные
 */
class GetAccountMeUseCase @Inject constructor(
    val accountRepository: AccountRepository
) : UseCase() {

    /**
     * Local data is emitted right away and again on every change; the remote answer (accounts/me,
     * whose mapped account holds only the id) is stored, so it reaches the stream as the stored
     * account's change, not as an item of its own.
     */
    fun buildUseCaseObservable(): Observable<*> {
        val repository = accountRepository as AccountRepositoryImpl
        val localObservable = repository.accountLocal
        val remoteObservable = repository.accountRemote
        // The transformer is built from the local stream, so that source takes part in both the
        // merge and the composed step.
        return Observable.merge(localObservable, ObservableHolder(remoteObservable).toObservable().ignoreElements().toObservable<Any?>())
            .compose(RxUtils.createTransformer(localObservable))
    }
}
