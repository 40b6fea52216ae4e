package ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.domain

import javax.inject.Inject
import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment
import unnamed.ComParkingPaymentPaginator
import unnamed.RightValue
import unnamed.UseCase

/**
 * Injects the paginator; the type argument ties results to ComParkingPayment.
 */
internal class GetComParkingPaymentsUseCase @Inject constructor(
    val comParkingPaymentPaginator: ComParkingPaymentPaginator,
) : UseCase() {

    /** Loads the next page of payments; the paginator's results then emit the longer list. */
    fun execute() {
        comParkingPaymentPaginator.request(RightValue(null))
    }
}
