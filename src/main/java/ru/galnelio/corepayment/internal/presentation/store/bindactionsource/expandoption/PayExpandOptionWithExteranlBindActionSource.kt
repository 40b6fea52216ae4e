/*
 * Runs a grant expand-option payment that may continue in an external web page and maps its
 * outcome to a state element. bindAction takes the expand option id (an empty string when absent),
 * the grant id and the payment method from the action params. It always passes a null archived
 * grant id and asks IsNeedOpenInExternalWebUseCase whether to open the page externally. mapToState
 * turns an error result into an error and a web-external result into an open-web element. Anything
 * else becomes a common error with empty details.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.expandoption

import javax.inject.Inject

import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.grant.PayExpandGrantUseCase
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase

import unnamed.BindActionSource
import unnamed.PayExpandOptionWithExternalAction
import unnamed.StateActionFilter.Companion.FILTER_CLOSE
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.buildCommonError
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.invoke

/**
 * Обертка над бизнес кейсом [PayExpandGrantUseCase]
 * **/
internal class PayExpandOptionWithExteranlBindActionSource @Inject constructor(
    payExpandGrantUseCase: PayExpandGrantUseCase,
    syncAccountMeAndUpdateGrantsUseCase: SyncAccountMeAndUpdateGrantsUseCase,
    isNeedOpenInExternalWebUseCase: IsNeedOpenInExternalWebUseCase
) : BindActionSource(
    actionFilter = FILTER_CLOSE,
    bindAction = { action: PayExpandOptionWithExternalAction ->
        val typeRequest = action.params.expandOptionId.orEmpty()
        val grantId = action.params.grantId
        val archiveGrantId: Int? = null
        val paysysCode = action.params.method

        val expandAction = payExpandGrantUseCase(
            typeRequest = typeRequest,
            grantId = grantId,
            archivedGrantId = archiveGrantId,
            paysysCode = paysysCode,
            openExternalWeb = isNeedOpenInExternalWebUseCase(),
            params = action.params
        )
        if (expandAction is WebExternalExpandOptionWithExternalPaymentAction) {
            // The account and grants are synced only when the result is the web-external action;
            // an error result skips the sync and is returned unchanged.
            syncAccountMeAndUpdateGrantsUseCase()
        }
        expandAction
    },
    mapToState = { expandAction: Any? ->
        when (expandAction) {
            is ErrorExpandOptionWithExternalPaymentAction -> expandAction.toError()
            is WebExternalExpandOptionWithExternalPaymentAction -> expandAction.toOpenWeb()

            else -> buildCommonError(details = "")
        }
    }
)
