package ru.galnelio.domain.usecase.paymentmethods

import io.reactivex.Observable
import javax.inject.Inject
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.filter.PayMethodsFilterLocalUseCase
import unnamed.PayMethodsUpdate
import unnamed.BankCardRepositoryImpl
import unnamed.OptionalValue
import unnamed.PayMethodWrapperFlattener
import unnamed.TaskDispatcher
import ru.galnelio.data.model.bankcard.BankCardRealm
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import unnamed.UseCase

/**
 * Юзкейс загрузки списка оплат, который наполняется при помощи фильтра [PayMethodsFilterLocalUseCase] из доступных источников
 */
class GetPayMethodWrappersLocalUseCase @Inject constructor(
        private val getAccountLocalUseCase: GetAccountLocalUseCase,
        private val payMethodsFilterLocalUseCase: PayMethodsFilterLocalUseCase
) : UseCase() {

    /**
     * Emits only after both the filter and the account have emitted once, then again whenever
     * either changes. The account balance is written into every wrapper of the latest list.
     */
    fun getPayMethodWrappers(params: PayMethodsUpdate): Observable<List<PayMethodWrapper>> =
            // Отфильтрованные способы оплаты объединяются с данными профиля
            Observable.combineLatest(
                    payMethodsFilterLocalUseCase.filter(params),
                    getAccountLocalUseCase.buildUseCaseObservable().map { account -> OptionalValue((account as OptionalValue<*>).value as Account?) },
                    // The phone method comes once a phone of the account (PayMethodWrapperFlattener).
                    { payMethodWrappers: List<PayMethodWrapper>, account: OptionalValue<Account> ->
                        PayMethodWrapperFlattener(payMethodWrappers to (account.value?.phones ?: emptyList())) to (account.value?.balance ?: 0).toLong() }
            ).map { (payMethodWrappers, balance) ->
                payMethodWrappers.forEach { it.balance = balance }
                payMethodWrappers
            }
}

/**
 * The pay methods offered for [params]' set, again on every change of the stored config or bank
 * cards: the config's methods and the stored cards, ordered by TaskDispatcher's filter (Google Pay,
 * then one entry a card, then the other available methods).
 */
@Suppress("UNCHECKED_CAST")
private fun PayMethodsFilterLocalUseCase.filter(params: PayMethodsUpdate): Observable<List<PayMethodWrapper>> {
    val config = getConfigLocalUseCase.getConfigLocal().map { (it as OptionalValue<*>).value as Config }
    val repository = getBankCardsLocalUseCase.bankCardRepository as BankCardRepositoryImpl
    val bankCards = repository.localStorage.getLocalList(BankCardRealm::class.java, null, repository.mapper)
        .map { (it.value as List<*>?).orEmpty() }
    return Observable.combineLatest(config, bankCards, TaskDispatcher(this, params, 0))
        .map { it as List<PayMethodWrapper> }
}
