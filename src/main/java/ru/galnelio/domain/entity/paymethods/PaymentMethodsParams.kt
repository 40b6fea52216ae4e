/*
 * Bundles the inputs for showing payment methods; commissionInfo defaults to empty and parkingId
 * to 0.
 */
package ru.galnelio.domain.entity.paymethods

data class PaymentMethodsParams(
    val payMethodsSet: PayMethodsSet,
    val isGooglePayAvailable: Boolean,
    val commissionInfo: String = "",
    val parkingId: Int = 0
)
