/*
 * Groups one driver's info, legal entity, limit set and vehicle count; every parameter is
 * optional, defaulting to null or 0.
 */
package ru.galnelio.data.model.legalentity

data class LegalEntityDriverModel @JvmOverloads constructor(
    val item: LegalEntityDriverInfoModel? = null,
    val legalEntity: LegalEntityModel? = null,
    val limitSet: LimitSetEntity? = null,
    val vehiclesCount: Int = 0,
)
