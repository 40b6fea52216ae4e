/*
 * Returns the repository's local account stream. The cast requires the injected AccountRepository
 * to be an AccountRepositoryImpl, otherwise building throws ClassCastException.
 */
package ru.galnelio.domain.usecase.account

import io.reactivex.Observable
import javax.inject.Inject

import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl

import unnamed.AccountRepository
import unnamed.UseCase

/**
 * Получить локальный аккаунт
 */
class GetAccountLocalUseCase @Inject constructor(
    val accountRepository: AccountRepository
) : UseCase() {

    fun buildUseCaseObservable(): Observable<*> {
        return (accountRepository as AccountRepositoryImpl).accountLocal
    }
}
