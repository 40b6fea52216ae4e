/*
 * Holds the account repository and local account use case; the refill facade builds its refill
 * chain from these.
 */
package ru.galnelio.corepayment

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import unnamed.AccountRepository
import unnamed.UseCase

class RefillAccountUseCase @Inject constructor(
        val accountRepository: AccountRepository,
        val getAccountLocalUseCase: GetAccountLocalUseCase
) : UseCase()
