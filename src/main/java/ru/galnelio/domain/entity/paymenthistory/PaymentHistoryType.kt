/*
 * Distinguishes the two payment-history kinds: parking and COMPARKING.
 */
package ru.galnelio.domain.entity.paymenthistory

enum class PaymentHistoryType {
    PARKING_PAYMENT_HISTORY, COMPARKING_PAYMENT_HISTORY
}
