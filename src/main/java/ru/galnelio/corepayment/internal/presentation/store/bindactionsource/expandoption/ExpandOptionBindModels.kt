package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.expandoption

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.grant.PayExpandGrantUseCase
import unnamed.Action4
import unnamed.MoveToParkingWebSiteAction
import unnamed.MoveToWebViewAction
import unnamed.PayParams
import unnamed.PaymentErrorAction
import unnamed.PaymentSucceeded
import unnamed.R
import unnamed.ResourceManager
import unnamed.StringRes

/*
 * The expand option's bind sources (PayExpandOptionWithInternal/Sms/ExteranlBindActionSource):
 * their results and the pay call in the form they make it. Their actions are the payment store's:
 * PayExpandOptionWithExternalAction (StateActionFilter 23, FILTER_CLOSE), PaymentConfirmAction (24,
 * FILTER_RESET: from the account, the grant and option read from the state) and
 * PayExpandOptionWithSmsAction (25, FILTER_OPEN), which the expand option's params side effects emit.
 */

/** The time the user is given to confirm a payment by SMS. */
internal val SMS_CONFIRMATION_TIME: Duration = 5.seconds

/** Waits [duration] where it is called (the bind sources run off the main thread). */
internal fun delay(duration: Duration) = Thread.sleep(duration.inWholeMilliseconds)

/** The hint to look for the confirming SMS. */
@Suppress("UNUSED_PARAMETER")
internal fun ResourceManager.getSmsTipCheckMessage(seconds: Long): String =
    getString(StringRes.refill_account_wait_sms)

/** How a payment is to be completed by the user. */
internal sealed class PayCompleteMethod {
    object Sms : PayCompleteMethod() {
        fun toSms(description: String): SmsConfirmExpandOptionAction = SmsConfirmExpandOptionAction(description)
    }
}

/** The option is paid once the user answers the SMS; [description] tells how. */
internal data class SmsConfirmExpandOptionAction(val description: String) : Action4()

internal object SuccessExpandOptionAction {
    fun toResultSuccess(): Any = PaymentSucceeded
}

internal data class ErrorExpandOptionAction(val error: Throwable) {
    fun toError(): Any = PaymentErrorAction(error)
}

internal data class RequireRedirectToSmsConfirmExpandOptionAction(val payCompleteMethod: PayCompleteMethod)

internal data class WebExternalExpandOptionWithExternalPaymentAction(
    val url: String, val openExternalWeb: Boolean, val returnUrl: String? = null, val rejectUrl: String? = null
) {
    fun toOpenWeb(): Any =
        if (openExternalWeb) MoveToParkingWebSiteAction(url)
        else MoveToWebViewAction(url, returnUrl, rejectUrl, R.string.toolbar_title_pay_grant)
}

internal data class ErrorExpandOptionWithExternalPaymentAction(val error: Throwable) {
    fun toError(): Any = PaymentErrorAction(error)
}

/**
 * Pays the expand option [typeRequest] of the grant [grantId] by [paysysCode] (from the account
 * when null), with the rest of the built [params] (provider, phone, card, return addresses), through the grant repository ("accounts/me/grants/{id}/expand"). The answer: a
 * payment page to open, an SMS to answer (by phone), or done; a failure answers the error of the
 * kind that its source expects. Runs where it is called (off the main thread).
 */
@Suppress("UNUSED_PARAMETER")
internal operator fun PayExpandGrantUseCase.invoke(
    typeRequest: String,
    grantId: Int,
    archivedGrantId: Int?,
    paysysCode: String?,
    openExternalWeb: Boolean,
    params: PayParams = PayParams()
): Any {
    val bySms = paysysCode != null && paysysCode.lowercase() in setOf("sms", "phone", "mobile")
    return try {
        val payParams = params.copy(grantId = grantId, expandOptionId = typeRequest, method = paysysCode)
        val url = buildUseCaseObservable(payParams).blockingFirst("")
        when {
            url.isNotEmpty() -> WebExternalExpandOptionWithExternalPaymentAction(url, openExternalWeb, params.returnUrl, params.rejectUrl)
            bySms -> RequireRedirectToSmsConfirmExpandOptionAction(PayCompleteMethod.Sms)
            else -> SuccessExpandOptionAction
        }
    } catch (error: Throwable) {
        if (paysysCode == null || bySms) ErrorExpandOptionAction(error)
        else ErrorExpandOptionWithExternalPaymentAction(error)
    }
}

/** The grants are loaded again and the account synced, where it is called. */
internal operator fun SyncAccountMeAndUpdateGrantsUseCase.invoke() {
    buildSyncUseCase().blockingAwait()
}
