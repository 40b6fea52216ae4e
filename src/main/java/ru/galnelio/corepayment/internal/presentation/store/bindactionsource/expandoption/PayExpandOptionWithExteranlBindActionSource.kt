package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.expandoption

import javax.inject.Inject

import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.grant.PayExpandGrantUseCase
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase

import unnamed.BindActionSource

/**
 * Обертка над бизнес кейсом [PayExpandGrantUseCase]
 * **/
internal class PayExpandOptionWithExteranlBindActionSource @Inject constructor(
    payExpandGrantUseCase: PayExpandGrantUseCase,
    syncAccountMeAndUpdateGrantsUseCase: SyncAccountMeAndUpdateGrantsUseCase,
    isNeedOpenInExternalWebUseCase: IsNeedOpenInExternalWebUseCase
) : BindActionSource(
    actionFilter = filterArchive,
    bindAction = { action: ConfirmExpandOptionWithExternalPaymentAction ->
        val typeRequest = action.payData.type.toExpandOption()
        val grantId = action.payData.ids.grantId
        val archiveGrantId = action.payData.ids.archivedGrantId
        val paysysCode = action.paymentMethod.paymentMethod?.code

        val expandAction = payExpandGrantUseCase(
            typeRequest = typeRequest,
            grantId = grantId,
            archivedGrantId = archiveGrantId,
            paysysCode = paysysCode,
            openExternalWeb = isNeedOpenInExternalWebUseCase() || action.requiredOpenWebView
        )
        if (expandAction is WebExternalExpandOptionWithExternalPaymentAction) {
            // The account and grants are re-synced only when the result is an external web
            // redirect; error results leave local state untouched.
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
