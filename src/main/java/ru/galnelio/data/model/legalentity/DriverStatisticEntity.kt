package ru.galnelio.data.model.legalentity

/**
 * Статистика пользования парковками
 */
data class DriverStatisticEntity @JvmOverloads constructor (
        val daily : Int = 0,
        val monthly : Int = 0)  {
}
