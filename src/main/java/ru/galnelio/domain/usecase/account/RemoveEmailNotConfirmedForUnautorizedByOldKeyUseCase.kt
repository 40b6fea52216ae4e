/*
 * When logout is false, reads the string stored under "key_not_confirmed_email" and feeds it into
 * a step built over this use case. When logout is true, it returns a separately built Completable
 * without touching storage. Both dependencies are injected, but only the repository of
 * getEmailNotConfirmedUseCase is read here.
 */
package ru.galnelio.domain.usecase.account

import javax.inject.Inject

import parking.ru.localstorage.ObservableLocalStorageServiceImpl

import unnamed.CallbackDispatcher
import unnamed.Completable
import unnamed.DeferredSource
import unnamed.FunctionWrapper
import unnamed.NotConfirmedEmailRepository
import unnamed.ObservableWrapper
import unnamed.ParamsSource
import unnamed.SwitchLambda2
import unnamed.UseCase

/**
 * Удалить хранилище для неподтвержденных писем
 * по старому ключу у неавторизованного пользователя
 */
class RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase @Inject constructor(
    val getEmailNotConfirmedUseCase: GetEmailNotConfirmedUseCase,
    val saveEmailNotConfirmedUseCase: SaveEmailNotConfirmedUseCase
) : UseCase() {

    fun buildUseCaseObservable(logout: Boolean): Completable {
        return if (!logout) {
            // Both casts must hold: the repository must be a NotConfirmedEmailRepository and its
            // storage service an ObservableLocalStorageServiceImpl, otherwise building throws
            // ClassCastException.
            val userRepository = getEmailNotConfirmedUseCase.userRepository as NotConfirmedEmailRepository
            // An absent key yields the given default instead of no value.
            val emailSource = (userRepository.observableLocalStorageService as ObservableLocalStorageServiceImpl)
                .observeString("key_not_confirmed_email", "")
            // Первое значение email по старому ключу
            val emailSingle = ParamsSource(emailSource)
            // The email source is passed in as the first argument, and the step built over this
            // use case as the second.
            DeferredSource(emailSingle, FunctionWrapper(29, SwitchLambda2(this, 24)), 4)
        } else
            ObservableWrapper(CallbackDispatcher(13), 1)
    }
}
