package ru.galnelio.domain.usecase.account

import javax.inject.Inject

import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl

import unnamed.AccountRepository
import unnamed.Observable2
import unnamed.UseCase

/**
 * Получить локальный аккаунт
 */
class GetAccountLocalUseCase @Inject constructor(
    val accountRepository: AccountRepository
) : UseCase() {

    /**
     * Casts to AccountRepositoryImpl, so any other AccountRepository binding fails at runtime with
     * ClassCastException.
     */
    fun buildUseCaseObservable(): Observable2<*> {
        return (accountRepository as AccountRepositoryImpl).accountLocal
    }
}
