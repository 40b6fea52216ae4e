package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill

import java.math.BigDecimal
import ru.galnelio.domain.entity.bankcard.BankCard
import unnamed.Action4
import unnamed.MoveToParkingWebSiteAction
import unnamed.MoveToWebViewAction
import unnamed.R

/*
 * The refill's bind sources (RequestRefillAccountWithParamsBindActionSource,
 * RefillAccountWithParamsBindActionSource): their results. Their actions are the payment store's:
 * PaymentContext (StateActionFilter 29, FILTER_ROUTE: the built refill params, PaymentInfo) and
 * PaymentResultAction (28, FILTER_DELETE: the amount and method read from the state).
 */

/** A sum of money. */
internal data class Amount(val bigDecimal: BigDecimal)

/** The deposit line of a refill: the sum put on the account. */
internal data class DepositItem(val sum: BigDecimal)

internal fun BigDecimal.toDepositItem(): DepositItem = DepositItem(this)

/** The kinds of pay system a refill goes through, by the pay system's code. */
internal enum class PaySYSType {
    PHONE, PREPAID, CARD, OTHER;

    companion object {
        fun of(code: String): PaySYSType = when (code.lowercase()) {
            "sms", "phone", "mobile" -> PHONE
            "prepaid", "internal", "account" -> PREPAID
            "bankcard", "card", "googlepay" -> CARD
            else -> OTHER
        }
    }
}

/** How the refill is paid, as the refill screen shows it. */
internal sealed class RefillMethod {
    object AccountMethod : RefillMethod()
    object PrepaidMethod : RefillMethod()
    object CardMethod : RefillMethod()
    object UnknownMethod : RefillMethod()
}

/** The pay system of a refill and the bank card it takes (null when none). */
internal data class RefillPaymentMethod(val type: PaySYSType, val bankCard: BankCard?)

/** The sum the refill has to put on the account. */
internal data class RequireBalance(val amount: Amount)

/** What a refill of an amount takes: by phone (SMS confirmation) or by the other methods. */
internal sealed class RefillResult {
    abstract val paymentMethod: RefillPaymentMethod
    abstract val requireBalance: RequireBalance

    data class ToPhoneMethod(
        override val paymentMethod: RefillPaymentMethod,
        override val requireBalance: RequireBalance
    ) : RefillResult()

    data class ToPhoneMethodSms(
        override val paymentMethod: RefillPaymentMethod,
        override val requireBalance: RequireBalance
    ) : RefillResult()
}

/** The refill as worked out for the screen. */
internal data class RefillData(
    val amount: Amount,
    val deposit: DepositItem,
    val bankCard: BankCard?,
    val currentMethod: RefillMethod
)

/** The refill sources' answer to the payment store: the worked-out refill, or the paid one's notice. */
internal data class RefillAccountBindModelElement(
    val refillData: RefillData? = null,
    val paymentNotification: String? = null
) : Action4()

/** A server error of the refill: its text. */
internal data class RefillFailure(val definition: String)

/** The payment page of a refill, whether it opens outside the app, and the app's return and reject addresses that it leads to. */
internal data class RefillWebPage(
    val url: String, val openExternalWeb: Boolean, val returnUrl: String? = null, val rejectUrl: String? = null
)

/** The answer to a refill request. */
internal sealed class RefillAccountResult {
    data class RefillSuccess(val successPayNotification: String?) : RefillAccountResult()
    data class RefillError(val error: RefillFailure) : RefillAccountResult()
    data class RefillWeb(val web: RefillWebPage) : RefillAccountResult()
}

/** The payment page opens in the browser or in the app's web view (as the other pay results). */
internal fun RefillWebPage.toOpenWeb(): Any =
    if (openExternalWeb) MoveToParkingWebSiteAction(url)
    else MoveToWebViewAction(url, returnUrl, rejectUrl, R.string.title_toolbar_refill_balance_web_view)
