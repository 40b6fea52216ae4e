package ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.domain

import javax.inject.Inject
import unnamed.ComParkingPayment
import unnamed.ComParkingPaymentPaginator
import unnamed.UseCase

/**
 * Injects the paginator; the type argument ties results to ComParkingPayment.
 */
internal class GetComParkingPaymentsUseCase @Inject constructor(
    private val comParkingPaymentPaginator: ComParkingPaymentPaginator,
) : UseCase<ComParkingPayment>()
