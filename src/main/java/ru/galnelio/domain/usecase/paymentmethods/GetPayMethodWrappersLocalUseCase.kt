package ru.galnelio.domain.usecase.paymentmethods

import javax.inject.Inject
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.filter.PayMethodsFilterLocalUseCase
import unnamed.ObservableStream
import unnamed.PayMethodsFilterParams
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
    fun getPayMethodWrappers(params: PayMethodsFilterParams): ObservableStream<List<PayMethodWrapper>> =
            // Отфильтрованные способы оплаты объединяются с данными профиля
            ObservableStream.combineLatest(
                    payMethodsFilterLocalUseCase.filter(params),
                    getAccountLocalUseCase.getAccount().map { account -> account.balance },
                    { payMethodWrappers: List<PayMethodWrapper>, balance: Long -> payMethodWrappers to balance }
            ).map { (payMethodWrappers, balance) ->
                payMethodWrappers.forEach { it.balance = balance }
                payMethodWrappers
            }
}
