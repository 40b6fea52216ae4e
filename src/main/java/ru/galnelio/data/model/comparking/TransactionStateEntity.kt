/*
 * Immutable record of three optional time strings, any of which may be null.
 */
package ru.galnelio.data.model.comparking

data class TransactionStateEntity(
    val paidTime : String?,
    val extendTime : String?,
    val departureTime : String?
)
