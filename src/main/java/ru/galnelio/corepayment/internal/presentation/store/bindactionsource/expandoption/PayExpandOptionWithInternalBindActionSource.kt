package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.expandoption

import javax.inject.Inject

import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.grant.PayExpandGrantUseCase

import unnamed.BindActionSource

/**
 * Обертка над бизнес кейсом [PayExpandGrantUseCase]
 * **/
internal class PayExpandOptionWithInternalBindActionSource @Inject constructor(
    payExpandGrantUseCase: PayExpandGrantUseCase,
    syncAccountMeAndUpdateGrantsUseCase: SyncAccountMeAndUpdateGrantsUseCase
) : BindActionSource(
    actionFilter = filterOpenConfirm,
    bindAction = { action: ConfirmExpandOptionAction ->
        val typeRequest = action.payData.type.toExpandOption()
        val grantId = action.payData.ids.grantId
        val archiveGrantId = action.payData.ids.archivedGrantId

        delay(SMS_CONFIRMATION_TIME)
        val expandAction = payExpandGrantUseCase(
            typeRequest = typeRequest,
            grantId = grantId,
            archivedGrantId = archiveGrantId,
            paysysCode = null,
            openExternalWeb = false
        )
        if (expandAction is SuccessExpandOptionAction) {
            // Sync runs only after a successful expansion, so a failed payment never triggers an
            // account refresh. It follows the fixed SMS_CONFIRMATION_TIME delay above, which
            // always runs before the payment call.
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
