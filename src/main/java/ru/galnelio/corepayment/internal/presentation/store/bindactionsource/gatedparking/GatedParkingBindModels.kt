package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.gatedparking

import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.domain.usecase.parking.PayGatedParkingUseCase
import unnamed.AccountSyncHost
import unnamed.MoveToWebViewAction
import unnamed.PaymentErrorAction
import unnamed.PaymentSucceeded
import unnamed.R

/*
 * The gated parking's bind source (PayGatedParkingBindActionSource): its results and the pay call in
 * the form it makes it. Its action is the payment store's GatedParkingAction (StateActionFilter 27,
 * FILTER_ARCHIVE), which PaymentFragment dispatches when the payment screen opens for a ticket.
 */

/** The pay system used when none is chosen: the phone. */
internal const val PHONE_PAY_SYSTEM = "phone"

internal data class ErrorGatedParkingPayAction(val error: Throwable) {
    fun toError(): Any = PaymentErrorAction(error)
}

internal object SuccessGatedParkingPayAction {
    fun toResultSuccess(): Any = PaymentSucceeded
}

internal data class WebPaymentGatedParkingPayAction(val url: String) {
    fun toOpenWeb(): Any = MoveToWebViewAction(url, null, null, R.string.toolbar_title_parking_payment)
}

/**
 * Pays the gated parking ticket (accessLevelId, its card number) in this form: the back end's answer is a
 * success, its failure the error action. The payment is taken at once, so no web page is opened. A legal
 * entity's account (the driver's, legalEntityDriverId) pays when one is given.
 */
@Suppress("UNUSED_PARAMETER")
internal operator fun PayGatedParkingUseCase.invoke(
    amount: Int,
    accessLevelId: String,
    paysysCode: String,
    openExternalWeb: Boolean,
    legalEntityDriverId: String? = null
): Any = runCatching { payGatedParking(accessLevelId, amount, paysysCode, legalEntityDriverId).blockingFirst() }
    .fold({ SuccessGatedParkingPayAction }, { ErrorGatedParkingPayAction(it) })

/** The account is loaded again from the server, where it is called (as SyncAccountMeAndUpdateGrantsUseCase does). */
internal operator fun AccountSyncHost.invoke() {
    (accountRepository as AccountRepositoryImpl).loadAccount().ignoreElements().blockingAwait()
}
