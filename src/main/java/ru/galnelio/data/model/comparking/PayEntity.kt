/*
 * Immutable pair of a payment's numeric id and its payment URL.
 */
package ru.galnelio.data.model.comparking

data class PayEntity(
    val paymentId: Int,
    val paymentUrl: String
)
