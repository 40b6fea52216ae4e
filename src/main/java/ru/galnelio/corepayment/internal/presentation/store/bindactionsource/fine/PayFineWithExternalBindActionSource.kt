package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.fine

import javax.inject.Inject

import ru.galnelio.domain.usecase.fine.PayFineUseCase
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase

import unnamed.BindActionSource
import unnamed.PayFineWithExternalAction
import unnamed.StateActionFilter.Companion.FILTER_SAVE
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.invoke

/**
 * Обертка над бизнес кейсом [PayFineUseCase]
 * **/
internal class PayFineWithExternalBindActionSource @Inject constructor(
    payFineUseCase: PayFineUseCase,
    isNeedOpenInExternalWebUseCase: IsNeedOpenInExternalWebUseCase
) : BindActionSource(
    actionFilter = FILTER_SAVE,
    bindAction = { action: PayFineWithExternalAction ->
        payFineUseCase(
            fineSystemNumber = action.params.uin.orEmpty(),
            legalEntityId = null,
            paysysCode = action.params.method.orEmpty(),
            openExternalWeb = isNeedOpenInExternalWebUseCase(),
            params = action.params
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
