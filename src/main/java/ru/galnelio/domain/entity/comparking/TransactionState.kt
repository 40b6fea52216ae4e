/*
 * Holds three optional time strings for paid, extend and departure, any of which may be null.
 */
package ru.galnelio.domain.entity.comparking

data class TransactionState(
        val paidTime: String?,
        val extendTime: String?,
        val departureTime: String?
)
