package ru.galnelio.domain.entity.comparking

/** The server's answer to a commercial parking payment: its transaction and the page to pay on. */
data class ComparkingPaymentResponse(
        val transactionId: Int,
        val paymentUrl: String
)
