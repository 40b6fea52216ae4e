package ru.garrotor.fedfeaturepaymenthistory

import javax.inject.Inject
import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment
import unnamed.PaymentViewModel
import unnamed.ResourceManager
import unnamed.formatTime
import unnamed.parseDateTime
import unnamed.toDateTime

/**
 * Maps barrier parking payments to the payment history's view models; only a ResourceManager is injected.
 */
class ComParkingPaymentToPaymentViewModelMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) {
    /**
     * One view model per barrier parking payment, in input order: the parking's name, the stay
     * (its start and stop clock times, empty when either is missing), the amount as it comes (in
     * kopecks) and the payment's clock time.
     */
    fun mapPayments(payments: List<ComParkingPayment>): List<PaymentViewModel> = payments.map { payment ->
        val stay = if (payment.startTime.isEmpty() || payment.stopTime.isEmpty()) {
            ""
        } else {
            payment.startTime.parseDateTime().toDateTime().formatTime() + " – " +
                payment.stopTime.parseDateTime().toDateTime().formatTime()
        }
        PaymentViewModel(payment.parkingName, stay, payment.amount, payment.time.parseDateTime().toDateTime().formatTime(), payment.id)
    }
}
