/*
 * Holds a payment service name and, for each kind of payment, an optional merchant id; every field
 * is nullable and defaults to null.
 */
package ru.galnelio.domain.entity.config

data class PayService(
        var name: String? = null,
        var balanceRefill: Merchant? = null,
        var reservationPayment: Merchant? = null,
        var grantPayment: Merchant? = null,
        var finePayment: Merchant? = null,
        var residentAgreementPayment: Merchant? = null,
        var evacuationPayment: Merchant? = null
) {
    class Merchant (var merchantId: String? = null)
}
