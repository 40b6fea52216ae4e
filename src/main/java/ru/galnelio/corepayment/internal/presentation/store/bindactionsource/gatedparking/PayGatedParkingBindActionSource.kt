/*
 * Pays for gated parking through PayGatedParkingUseCase and maps the result to a state element.
 * bindAction passes the expected sum, the ticket number as the access level id, and the account id
 * as the legal entity driver id. It also passes the selected payment method, falling back to
 * PHONE_PAY_SYSTEM when that is null, and always turns external web off. mapToState maps error,
 * success and web-payment results, and throws via error() for any other type.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.gatedparking

import javax.inject.Inject

import ru.galnelio.domain.usecase.parking.PayGatedParkingUseCase

import unnamed.AccountSyncHost
import unnamed.BindActionSource
import unnamed.GatedParkingAction
import unnamed.StateActionFilter.Companion.FILTER_ARCHIVE

/**
 * Обертка над бизнес кейсом [PayGatedParkingUseCase]
 * **/
internal class PayGatedParkingBindActionSource @Inject constructor(
    payGatedParkingUseCase: PayGatedParkingUseCase,
    syncAccountMeUseCase: AccountSyncHost
) : BindActionSource(
    actionFilter = FILTER_ARCHIVE,
    bindAction = { bindAction: GatedParkingAction ->
        val selectedMethod = bindAction.params.paymentMethod
        val accessLevel = bindAction.params.ticketNumber
        val paymentAction = payGatedParkingUseCase(
            amount = bindAction.params.expectedSum,
            accessLevelId = accessLevel,
            paysysCode = selectedMethod ?: PHONE_PAY_SYSTEM,
            openExternalWeb = false,
            legalEntityDriverId = bindAction.params.accountId
        )
        if (paymentAction is SuccessGatedParkingPayAction || paymentAction is WebPaymentGatedParkingPayAction) {
            // Both a finished payment and a pending web payment trigger the account sync; other
            // results are returned without it.
            syncAccountMeUseCase()
        }
        paymentAction
    },
    mapToState = { paymentAction: Any? ->
        when (paymentAction) {
            is ErrorGatedParkingPayAction -> paymentAction.toError()
            is SuccessGatedParkingPayAction -> paymentAction.toResultSuccess()

            is WebPaymentGatedParkingPayAction -> paymentAction.toOpenWeb()

            else -> error("Unsupported gated payment action")
        }
    }
)
