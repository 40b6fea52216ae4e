package ru.garrotor.fedfeatureaccount.account.internal.domain

import io.reactivex.Completable
import javax.inject.Inject
import unnamed.NotConfirmedEmailRepository
import unnamed.UseCase
import unnamed.UserRepository

/**
 * Injected with the user repository it uses to drop the confirmed email flag.
 */
class RemoveEmailIsConfirmedUseCase @Inject
constructor(val userRepository: UserRepository) : UseCase() {

    /** The account [accountId]'s e-mail is confirmed: its not-confirmed e-mail is cleared. */
    fun buildUseCaseObservable(accountId: Int): Completable =
        (userRepository as NotConfirmedEmailRepository).notConfirmedEmail(accountId, "")

}
