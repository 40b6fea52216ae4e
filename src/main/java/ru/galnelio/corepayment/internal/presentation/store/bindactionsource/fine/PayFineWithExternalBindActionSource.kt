package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.fine

import javax.inject.Inject

import ru.galnelio.domain.usecase.fine.PayFineUseCase
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase

import unnamed.BindActionSource

/**
 * Обертка над бизнес кейсом [PayFineUseCase]
 * **/
internal class PayFineWithExternalBindActionSource @Inject constructor(
    payFineUseCase: PayFineUseCase,
    isNeedOpenInExternalWebUseCase: IsNeedOpenInExternalWebUseCase
) : BindActionSource(
    actionFilter = FILTER_PHONE,
    bindAction = { action: PhoneConfirmFinePaymentAction ->
        payFineUseCase(
            fineSystemNumber = action.fineSystemNumber,
            legalEntityId = action.legalEntityData?.identifier,
            paysysCode = action.paymentMethod.code,
            openExternalWeb = isNeedOpenInExternalWebUseCase()
        )
    },
    mapToState = { paymentAction: Any? ->
        when (paymentAction) {
            is ErrorPayFinePaymentAction -> paymentAction.toError()
            is SuccessPayFinePaymentAction -> paymentAction.toResultSuccess()
            is OpenWebFinePaymentAction -> paymentAction.toOpenWeb()
            else -> error("Unsupported fine payment action")
        }
    }
)
