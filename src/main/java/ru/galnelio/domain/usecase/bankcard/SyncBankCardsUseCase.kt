package ru.galnelio.domain.usecase.bankcard

import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Single
import unnamed.BankCardRepositoryImpl
import unnamed.SwitchLambda2
import unnamed.UseCase
import unnamed.BankCardRepository

/**
 * The account's bank cards synced: accounts/me/bankcards fetched and stored, then the stored cards no longer among them
 * deleted (SwitchLambda2 27).
 */
class SyncBankCardsUseCase @Inject constructor(
    val bankCardRepository: BankCardRepository
) : UseCase() {

    fun buildUseCase(): Completable = (bankCardRepository as BankCardRepositoryImpl).api()
        .flatMapSingle { SwitchLambda2(this, 27)(it) as Single<*> }
        .ignoreElements()
}
