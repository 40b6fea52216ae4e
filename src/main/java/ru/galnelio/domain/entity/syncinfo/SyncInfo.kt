/*
 * Holds a city id, a sync timestamp and an optional error message, each with a default value.
 */
package ru.galnelio.domain.entity.syncinfo

data class SyncInfo(
    val cityId: String = "",
    val timestamp: Long = 0L,
    val errorMessage: String? = null
)
