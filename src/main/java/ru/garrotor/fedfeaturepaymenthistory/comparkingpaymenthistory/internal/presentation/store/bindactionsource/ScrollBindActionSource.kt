package ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.domain.GetComParkingPaymentsUseCase
import ru.galnelio.domain.entity.payment.Payment
import unnamed.BindActionSource
import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment
import unnamed.Queries
import unnamed.ScrollResultMapper

/**
 * Every SCROLL query calls execute() on the same use case that loads content, so each scroll
 * requests the next page.
 */
internal class ScrollBindActionSource @Inject constructor(
    getComParkingPaymentsUseCase: GetComParkingPaymentsUseCase,
) : BindActionSource(
    queryId = Queries.SCROLL,
    nextAction = { getComParkingPaymentsUseCase.execute() },
    resultMapper = ScrollResultMapper()
)
