/*
 * Holds a place's total and handicapped spot counts with their free counts; each is nullable and
 * defaults to zero.
 */
package ru.galnelio.domain.entity.comparking

data class Place(
        var id: Int = 0,
        var name: String? = "",
        var total: Int? = 0,
        var handicappedTotal: Int? = 0,
        var totalFree: Int? = 0,
        var handicappedFree: Int? = 0
)
