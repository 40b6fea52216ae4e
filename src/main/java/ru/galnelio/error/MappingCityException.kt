package ru.galnelio.error

/**
 * Исключение при маппинге города
 */
data class MappingCityException(
    val detailMessage: String
) : Exception(detailMessage)
