/*
 * Completes an expand-option payment from the current PaymentState, not from action params, once a
 * PaymentConfirmAction arrives; the action itself is ignored. bindAction reads the expand option
 * id (empty when null) and the grant id (0 when null) from the state. It waits
 * SMS_CONFIRMATION_TIME, then calls PayExpandGrantUseCase with no payment system code and no
 * external web. mapToState maps error and success results, and turns anything else into a common
 * error that names the unsupported action.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.expandoption

import javax.inject.Inject

import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.grant.PayExpandGrantUseCase

import unnamed.BindActionSource
import unnamed.PaymentConfirmAction
import unnamed.PaymentState
import unnamed.StateActionFilter.Companion.FILTER_RESET
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.buildCommonError

/**
 * Обертка над бизнес кейсом [PayExpandGrantUseCase]
 * **/
internal class PayExpandOptionWithInternalBindActionSource @Inject constructor(
    payExpandGrantUseCase: PayExpandGrantUseCase,
    syncAccountMeAndUpdateGrantsUseCase: SyncAccountMeAndUpdateGrantsUseCase
) : BindActionSource(
    actionFilter = FILTER_RESET,
    bindAction = { state: PaymentState, _: PaymentConfirmAction ->
        val typeRequest = state.expandOptionId.orEmpty()
        val grantId = state.grantId ?: 0
        val archiveGrantId: Int? = null

        delay(SMS_CONFIRMATION_TIME)
        val expandAction = payExpandGrantUseCase(
            typeRequest = typeRequest,
            grantId = grantId,
            archivedGrantId = archiveGrantId,
            paysysCode = null,
            openExternalWeb = false
        )
        if (expandAction is SuccessExpandOptionAction) {
            // The sync runs only after a success result, so the grants are refreshed before
            // bindAction hands that success back.
            syncAccountMeAndUpdateGrantsUseCase()
        }
        expandAction
    },
    mapToState = { expandAction: Any? ->
        when (expandAction) {
            is ErrorExpandOptionAction -> expandAction.toError()
            is SuccessExpandOptionAction -> expandAction.toResultSuccess()

            else -> buildCommonError(details = "Unsupported expand option action")
        }
    }
)
