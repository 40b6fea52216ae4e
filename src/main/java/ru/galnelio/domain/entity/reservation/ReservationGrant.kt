/*
 * A reservation grant with saving sum, start, end and optional benefit; the nullable id defaults
 * to 0.
 */
package ru.galnelio.domain.entity.reservation

data class ReservationGrant(
    val id: Int? = 0,
    val savingSum: Int = 0,
    val start: Long = 0L,
    val end: Long = 0L,
    val benefit: Benefit? = null
)
