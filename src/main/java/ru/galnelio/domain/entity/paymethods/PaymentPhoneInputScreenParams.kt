/*
 * Bundles the phone-input screen's title resource, its button hint and text, and the method set.
 */
package ru.galnelio.domain.entity.paymethods

data class PaymentPhoneInputScreenParams(
    val screenTitleResId: Int,
    val buttonHint: String,
    val buttonText: String,
    val payMethodSet: PayMethodsSet
)
