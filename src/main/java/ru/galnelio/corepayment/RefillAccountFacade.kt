package ru.galnelio.corepayment

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.galnelio.domain.exception.InvalidParamsException
import ru.galnelio.domain.usecase.account.GetAccountContextUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import unnamed.AccountLambdas
import unnamed.AccountSyncHost
import unnamed.FilterObservable
import unnamed.FirstOrErrorSingle
import unnamed.FlatMapSource
import unnamed.Function1Wrapper
import unnamed.FunctionAdapter
import unnamed.MultiActionLambda
import unnamed.ObservableMapper
import unnamed.PaymentInfo
import unnamed.isEmptyOrWhitespace
import unnamed.OptionalValue
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill.Amount
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill.PaySYSType
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill.RefillAccountResult
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill.RefillFailure
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill.RefillPaymentMethod
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill.RefillResult
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill.RefillWebPage
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill.RequireBalance

class RefillAccountFacade @Inject constructor(
        accountContextUseCase: GetAccountContextUseCase,
        private val getAccountLocalUseCase: GetAccountLocalUseCase,
        private val refillAccountUseCase: RefillAccountUseCase,
        val syncAccountMeUseCase: AccountSyncHost
) {

    /**
     * Загружает данные аккаунта
     */
    fun loadAccount(): Single<*> {
        // Reads the account from local storage only; no network sync is triggered here.
        val accountSource = getAccountLocalUseCase.buildUseCaseObservable()
        val mapped = FilterObservable(accountSource, Function1Wrapper(27, AccountLambdas.loadAccountTransform), 0)
        val selected = ObservableMapper(mapped, FunctionAdapter(14, AccountLambdas.loadAccountSelector), 1)
        return FirstOrErrorSingle(selected)
    }

    /**
     * Пополнение счёта
     */
    fun refill(params: PaymentInfo): Single<*> {

        val refillSource: Observable<*>
        // Validation fails through the returned stream rather than by throwing, so callers see
        // InvalidParamsException in their error handler. A sum of zero or less is rejected.
        if (params.sum <= 0) {
            refillSource = Observable.error<Any>(InvalidParamsException("Refill use case 'sum' param must be greater than zero"))

        } else if (params.method.isEmptyOrWhitespace()) {
            refillSource = Observable.error<Any>(InvalidParamsException("Refill use case 'method' param is null"))
        } else {

            // The refill is chained after the local account lookup, so the refill action receives
            // the loaded account together with the original params.
            val accountSource = refillAccountUseCase.getAccountLocalUseCase.buildUseCaseObservable()
            val mapped = FilterObservable(accountSource, Function1Wrapper(28, AccountLambdas.refillAccountTransform), 0)
            val account = FirstOrErrorSingle(ObservableMapper(mapped, FunctionAdapter(15, AccountLambdas.refillAccountSelector), 1))

            refillSource = FlatMapSource(account, FunctionAdapter(16, MultiActionLambda(refillAccountUseCase, params, 28)), 1)
        }

        return FirstOrErrorSingle(refillSource)
    }

    /**
     * What a refill of [amount] by the pay system [paysysCode] takes: the account is read (a refill
     * needs one), the pay system's kind is told by its code; by phone it is confirmed by SMS.
     * Runs where it is called (the payment store's bind source runs it off the main thread).
     */
    internal fun processRefillAmount(amount: Amount, paysysCode: () -> String): Result<RefillResult> =
        runCatching {
            loadAccount().blockingGet()
            val method = RefillPaymentMethod(PaySYSType.of(paysysCode()), null)
            val balance = RequireBalance(amount)
            if (method.type == PaySYSType.PHONE) RefillResult.ToPhoneMethodSms(method, balance)
            else RefillResult.ToPhoneMethod(method, balance)
        }

    /**
     * Pays the refill of [amount] by [paysysCode], with the rest of the built [params] (phone, provider,
     * card, return addresses), ([refill], "accounts/refill"): a payment page in
     * the answer is to be opened (outside the app when [openExternalWeb]), else the refill is done;
     * a failure answers its text. Runs where it is called, as [processRefillAmount].
     */
    internal fun requestRefillAccount(
        amount: String, paysysCode: String, openExternalWeb: Boolean, payParams: PaymentInfo = PaymentInfo()
    ): RefillAccountResult =
        try {
            val params = payParams.apply {
                sum = amount.toBigDecimalOrNull()?.toInt() ?: 0
                method = paysysCode
            }
            val answer = refill(params).blockingGet()
            val url = (if (answer is OptionalValue<*>) answer.value else answer)?.toString()
            if (url.isNullOrEmpty()) RefillAccountResult.RefillSuccess(null)
            else RefillAccountResult.RefillWeb(RefillWebPage(url, openExternalWeb, params.returnUrl, params.rejectUrl))
        } catch (error: Throwable) {
            RefillAccountResult.RefillError(RefillFailure(error.message.orEmpty()))
        }
}
