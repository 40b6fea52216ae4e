/*
 * Starts an expand-option payment that may need SMS confirmation and maps the result, together
 * with a resource string, to a state element. bindAction builds the request from the action params
 * with no archived grant id and no external web. It returns a pair of the use-case result and the
 * SMS tip message built for SMS_CONFIRMATION_TIME in whole seconds. mapToState destructures that
 * pair: errors and successes map directly, and a redirect whose complete method is
 * PayCompleteMethod.Sms becomes an SMS element carrying the tip text. Any other redirect method or
 * result type throws IllegalStateException through error().
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.expandoption

import javax.inject.Inject

import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.grant.PayExpandGrantUseCase

import unnamed.BindActionSource
import unnamed.PayExpandOptionWithSmsAction
import unnamed.ResourceManager
import unnamed.StateActionFilter.Companion.FILTER_OPEN

/**
 * Обертка над бизнес кейсом [PayExpandGrantUseCase]
 * **/
internal class PayExpandOptionWithSmsBindActionSource @Inject constructor(
    payExpandGrantUseCase: PayExpandGrantUseCase,
    resourceManager: ResourceManager,
    syncAccountMeAndUpdateGrantsUseCase: SyncAccountMeAndUpdateGrantsUseCase
) : BindActionSource(
    actionFilter = FILTER_OPEN,
    bindAction = { action: PayExpandOptionWithSmsAction ->
        val typeRequest = action.params.expandOptionId.orEmpty()
        val grantId = action.params.grantId
        val archiveGrantId: Int? = null

        val expandAction = payExpandGrantUseCase(
            typeRequest = typeRequest,
            grantId = grantId,
            archivedGrantId = archiveGrantId,
            paysysCode = action.params.method.takeIf { it != null },
            openExternalWeb = false,
            params = action.params
        )
        if (expandAction is SuccessExpandOptionAction) {
            // The sync happens only for an immediate success; a redirect to SMS confirmation is
            // returned without syncing.
            syncAccountMeAndUpdateGrantsUseCase()
        }
        // The SMS hint text is resolved here and handed to the mapper together with the result
        expandAction to resourceManager.getSmsTipCheckMessage(
            SMS_CONFIRMATION_TIME.inWholeSeconds
        )
    },
    mapToState = { (expandAction, smsDescription): Pair<Any, String> ->
        when (expandAction) {
            is ErrorExpandOptionAction -> expandAction.toError()
            is SuccessExpandOptionAction -> expandAction.toResultSuccess()
            is RequireRedirectToSmsConfirmExpandOptionAction -> when (expandAction.payCompleteMethod) {
                is PayCompleteMethod.Sms -> expandAction.payCompleteMethod.toSms(
                    description = smsDescription
                )

                else -> error("Unsupported expand option action")
            }

            else -> error("Unsupported expand option action")
        }
    }
)
