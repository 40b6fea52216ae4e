package ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.domain

import javax.inject.Inject
import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment
import unnamed.ComParkingPaymentPaginator
import unnamed.UseCase

/**
 * Injects the paginator; the type argument ties results to ComParkingPayment.
 */
internal class GetComParkingPaymentsUseCase @Inject constructor(
    private val comParkingPaymentPaginator: ComParkingPaymentPaginator,
) : UseCase()
