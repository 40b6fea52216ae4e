package ru.galnelio.data.model.legalentity

/**
 * Информация по затратам юр. пользователя и возможности заехать на платную парковку
 */
data class LegalEntityDriverCostInfoModel @JvmOverloads constructor(
        val legalEntityDriver : LegalEntityDriverInfoModel? = null,
        val parkingAllowed : Boolean = true,
        val failedLimit : FailedLimitEntity? = null,
        val enoughMoney : Boolean = true)
