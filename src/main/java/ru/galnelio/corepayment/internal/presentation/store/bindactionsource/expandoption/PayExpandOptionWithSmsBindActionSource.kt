package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.expandoption

import javax.inject.Inject

import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.grant.PayExpandGrantUseCase

import unnamed.BindActionSource
import unnamed.ResourceManager

/**
 * Обертка над бизнес кейсом [PayExpandGrantUseCase]
 * **/
internal class PayExpandOptionWithSmsBindActionSource @Inject constructor(
    payExpandGrantUseCase: PayExpandGrantUseCase,
    resourceManager: ResourceManager,
    syncAccountMeAndUpdateGrantsUseCase: SyncAccountMeAndUpdateGrantsUseCase
) : BindActionSource(
    actionFilter = filterSync,
    bindAction = { action: ConfirmExpandOptionAction ->
        val typeRequest = action.payData.type.toExpandOption()
        val grantId = action.payData.ids.grantId
        val archiveGrantId = action.payData.ids.archivedGrantId

        val expandAction = payExpandGrantUseCase(
            typeRequest = typeRequest,
            grantId = grantId,
            archivedGrantId = archiveGrantId,
            paysysCode = action.payData.payMethodCode.takeIf { it != null },
            openExternalWeb = false
        )
        if (expandAction is SuccessExpandOptionAction) {
            // Sync happens only on success; SMS-redirect and error results skip it, since the
            // payment is not complete yet.
            syncAccountMeAndUpdateGrantsUseCase()
        }
        // The SMS hint text is resolved here and handed to the mapper together with the result
        expandAction to resourceManager.getSmsTipCheckMessage(
            SMS_CONFIRMATION_TIME.inWholeSeconds
        )
    },
    mapToState = { (expandAction, smsDescription) ->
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
