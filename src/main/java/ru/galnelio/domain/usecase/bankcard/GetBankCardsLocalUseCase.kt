/*
 * UseCase subclass holding an injected BankCardRepository, with no members of its own.
 */
package ru.galnelio.domain.usecase.bankcard

import javax.inject.Inject

import unnamed.UseCase
import unnamed.BankCardRepository

class GetBankCardsLocalUseCase @Inject constructor(
    val bankCardRepository: BankCardRepository
) : UseCase()
