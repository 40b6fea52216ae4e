package ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.domain.GetComParkingPaymentsUseCase
import ru.galnelio.domain.entity.payment.Payment
import unnamed.BindActionSource
import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment
import unnamed.ComparkingPaymentHistoryUiEvent
import unnamed.ResultMapperLambda3

/**
 * Every scroll to the list's end (ComparkingPaymentHistoryUiEvent) calls execute() on the same use case that loads content, so each scroll
 * requests the next page.
 */
internal class ScrollBindActionSource @Inject constructor(
    getComParkingPaymentsUseCase: GetComParkingPaymentsUseCase,
) : BindActionSource(
    filter = { _: Any?, action: Any? -> action === ComparkingPaymentHistoryUiEvent },
    effect = { _: Any?, _: Any? -> getComParkingPaymentsUseCase.execute(); null },
    mapper = ResultMapperLambda3.SCROLL
)
