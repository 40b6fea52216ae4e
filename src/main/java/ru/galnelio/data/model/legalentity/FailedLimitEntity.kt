package ru.galnelio.data.model.legalentity

/**
 * Информация об ошибке, указывающей на превышен лимит
 */
data class FailedLimitEntity @JvmOverloads constructor (
    val limit : String? = null,
    val type : String? = null,
    val moneyLimit : Int = 0,
    val moneySpent : Int = 0)  {
}
