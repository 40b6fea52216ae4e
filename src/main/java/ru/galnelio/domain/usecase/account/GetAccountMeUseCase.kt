package ru.galnelio.domain.usecase.account

import javax.inject.Inject

import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl

import unnamed.AccountRepository
import unnamed.Observable2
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
     * Local data is emitted right away, and the remote result follows through the same stream.
     */
    fun buildUseCaseObservable(): Observable2<*> {
        val repository = accountRepository as AccountRepositoryImpl
        val localObservable = repository.accountLocal
        val remoteObservable = repository.accountRemote
        // The transformer is built from the local stream, so that source takes part in both the
        // merge and the composed step.
        return Observable2.merge(localObservable, ObservableHolder(remoteObservable).toObservable())
            .compose(RxUtils.createTransformer(localObservable))
    }
}
