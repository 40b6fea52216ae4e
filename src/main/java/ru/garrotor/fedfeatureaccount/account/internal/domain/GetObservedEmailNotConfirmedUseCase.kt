package ru.garrotor.fedfeatureaccount.account.internal.domain

import io.reactivex.Observable
import javax.inject.Inject
import parking.ru.localstorage.ObservableLocalStorageServiceImpl
import unnamed.NotConfirmedEmailRepository
import unnamed.UseCase
import unnamed.UserRepository

/**
 * Holds the user repository for observing the unconfirmed email state.
 */
class GetObservedEmailNotConfirmedUseCase @Inject
constructor(val userRepository: UserRepository) : UseCase() {

    /**
     * The e-mail that the account [accountId] asked to change to and has not confirmed yet, now and
     * on every change (empty when there is none); it is kept under the account's not-confirmed key.
     */
    fun buildUseCaseObservable(accountId: Int): Observable<String> {
        val storage = (userRepository as NotConfirmedEmailRepository).observableLocalStorageService
            as ObservableLocalStorageServiceImpl
        return storage.observeString("key_not_confirmed_email$accountId", "").map { it as String }
    }
}
