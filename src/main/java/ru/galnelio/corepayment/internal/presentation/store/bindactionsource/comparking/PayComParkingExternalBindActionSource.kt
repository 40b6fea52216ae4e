package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.comparking

import javax.inject.Inject

import ru.galnelio.domain.usecase.comparking.PayComParkingUseCase

import unnamed.BindActionSource

/**
 * Обертка над бизнес кейсом [PayComParkingUseCase]
 * **/
internal class PayComParkingExternalBindActionSource @Inject constructor(
    payComParkingUseCase: PayComParkingUseCase
) : BindActionSource(
    actionFilter = filterConfirm,
    bindAction = { action: ConfirmPayComParkingAction ->
        val refillData = action.modelData

        payComParkingUseCase(
            minutesCount = refillData.minutesCount,
            carNumber = refillData.info?.carNumber ?: action.carNumber,
            paysysCode = refillData.paymentMethod?.code.orEmpty(),
            reserveCode = action.reserveCode.orEmpty()
        )
    },
    mapToState = { paymentAction: Any? ->
        when (paymentAction) {
            is ErrorComParkingPaymentAction -> paymentAction.toError()
            else -> buildCommonError(details = "")
        }
    }
)
