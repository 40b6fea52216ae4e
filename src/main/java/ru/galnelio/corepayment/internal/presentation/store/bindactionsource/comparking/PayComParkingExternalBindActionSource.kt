package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.comparking

import javax.inject.Inject

import ru.galnelio.domain.usecase.comparking.PayComParkingUseCase

import unnamed.BindActionSource
import unnamed.MoveToWebViewAction
import unnamed.PayComParkingWithExternalAction
import unnamed.StateActionFilter.Companion.FILTER_CONFIRM
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.buildCommonError

/**
 * Обертка над бизнес кейсом [PayComParkingUseCase]
 * **/
internal class PayComParkingExternalBindActionSource @Inject constructor(
    payComParkingUseCase: PayComParkingUseCase
) : BindActionSource(
    actionFilter = FILTER_CONFIRM,
    bindAction = { action: PayComParkingWithExternalAction ->
        val refillData = action.params

        payComParkingUseCase(
            payParams = refillData
        )
    },
    mapToState = { paymentAction: Any? ->
        when (paymentAction) {
            is ErrorComParkingPaymentAction -> paymentAction.toError()
            is MoveToWebViewAction -> paymentAction
            else -> buildCommonError(details = "")
        }
    }
)
